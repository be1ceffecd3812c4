/*
 * Callback for action item clicks; a short click may pass null data or position, a long click
 * always has data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemCallback2 {
    fun onActionItemClick(data: ActionItemData?, position: Int?)
    fun onActionItemLongClick(data: ActionItemData)
}
