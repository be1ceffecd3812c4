/*
 * Reports primary and secondary action taps, each with nullable action data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener5 {
    fun onSecondaryAction(actionItem: ActionItemData?): Unit
    fun onPrimaryAction(actionItem: ActionItemData?): Unit
}
