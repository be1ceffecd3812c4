package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Binds TypeToken to a nullable DeeplinkActionData and adds nothing of its own.
 */
class DeeplinkActionDataType : TypeToken<DeeplinkActionData?>()
