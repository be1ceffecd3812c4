/*
 * Single callback for an action item click; the item may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionClickListener {
    fun onActionClicked(actionItem: ActionItemData?)
}
