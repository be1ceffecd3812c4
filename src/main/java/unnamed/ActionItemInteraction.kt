/*
 * Callbacks a host implements to react to taps and long presses on an action item, which may be
 * null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemInteraction {
    fun onActionClicked(actionItem: ActionItemData?)

    fun onActionLongClicked(actionItem: ActionItemData?)
}
