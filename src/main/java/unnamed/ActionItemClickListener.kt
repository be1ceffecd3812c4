/*
 * Declares the callback that receives a clicked action item together with its multi-tap flag.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemClickListener {
    fun onActionClicked(actionItem: ActionItemData, allowMultiTap: Boolean)
}
