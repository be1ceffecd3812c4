/*
 * Specializes BaseActionDataList to hold ActionItemData elements and adds no members.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDataHolder : BaseActionDataList<ActionItemData>()
