package unnamed

import com.zomato.ui.lib.data.action.LoginConsentGrantedActionData

/**
 * Binds LoginConsentGrantedActionData to aw6 and adds no behaviour of its own.
 */
class LoginConsentGrantedActionType : aw6<LoginConsentGrantedActionData>()
