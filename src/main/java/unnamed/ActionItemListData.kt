package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Fixes aw6's type to a list of ActionItemData and adds no members.
 */
class ActionItemListData : aw6<List<ActionItemData>>()
