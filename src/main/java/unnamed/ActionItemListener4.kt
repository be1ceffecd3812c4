/*
 * Callback contract for reporting a click on an action item, with its optional position.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener4 {
    fun onActionItemClicked(actionItemData: ActionItemData?, position: Int?)
}
