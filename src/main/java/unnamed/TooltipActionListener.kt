/*
 * Callback for a tooltip action, with its item position and a possibly null view.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

interface TooltipActionListener {
    fun onTooltipAction(actionData: TooltipActionData, position: Int, view: View?)
}
