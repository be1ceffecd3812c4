/*
 * Contract for reacting to a click on an action item, whose data may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener {
    fun onActionItemClicked(actionItemData: ActionItemData?)
}
