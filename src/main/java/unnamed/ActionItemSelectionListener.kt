/*
 * Callback, also a ClickableEvent, that receives the selected action item, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemSelectionListener : ClickableEvent {
    fun onActionItemSelected(item: ActionItemData?)
}
