/*
 * Declares a callback that receives a selected action item, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener6 {
    fun onActionItemSelected(actionItemData: ActionItemData?)
}
