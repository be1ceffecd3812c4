package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Fixes TypeToken's type to a list of ActionItemData and adds no members.
 */
class ActionItemListData : TypeToken<List<ActionItemData>>()
