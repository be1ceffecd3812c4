/*
 * Receives a click on an action item; the item may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionListener2 {
    fun onActionClick(actionItemData: ActionItemData?)
}
