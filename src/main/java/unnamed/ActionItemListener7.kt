/*
 * Listener with three action slots (primary, secondary and tertiary), each of which receives
 * ActionItemData that may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener7 {
    fun onPrimaryAction(actionItemData: ActionItemData?)
    fun onSecondaryAction(actionItemData: ActionItemData?)
    fun onTertiaryAction(actionItemData: ActionItemData?)
}
