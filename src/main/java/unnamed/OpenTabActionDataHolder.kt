package unnamed

import com.zomato.ui.lib.data.action.OpenTabActionData

/**
 * Specialises aw6 for OpenTabActionData and adds no members.
 */
class OpenTabActionDataHolder : aw6<OpenTabActionData>()
