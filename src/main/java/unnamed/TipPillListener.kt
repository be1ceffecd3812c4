/*
 * Callbacks receiving a tip action with its pill data, and a nullable toggle state.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

interface TipPillListener {
    fun onTipAction(actionItemData: ActionItemData?, tipPillViewData: ZTipPillViewData?)
    fun onToggleChanged(isSelected: Boolean?)
}
