/*
 * Declares three callbacks that each receive an ActionItemData, which may be null: a primary
 * action, a secondary action, and an action tied to a position.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemCallback3 {

    fun onPrimaryAction(actionItem: ActionItemData?)

    fun onSecondaryAction(actionItem: ActionItemData?)

    fun onIndexedAction(position: Int, actionItem: ActionItemData?)
}
