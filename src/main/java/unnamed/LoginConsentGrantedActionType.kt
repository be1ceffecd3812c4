package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.LoginConsentGrantedActionData

/**
 * Binds LoginConsentGrantedActionData to TypeToken and adds no behaviour of its own.
 */
class LoginConsentGrantedActionType : TypeToken<LoginConsentGrantedActionData>()
