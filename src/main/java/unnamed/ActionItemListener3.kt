/*
 * Declares one callback that receives a tapped action item's data, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener3 {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
