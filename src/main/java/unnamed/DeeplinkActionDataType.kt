package unnamed

import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Binds aw6 to a nullable DeeplinkActionData and adds nothing of its own.
 */
class DeeplinkActionDataType : aw6<DeeplinkActionData?>()
