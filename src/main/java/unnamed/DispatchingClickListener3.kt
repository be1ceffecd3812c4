/*
 * Runs one of several click behaviours, chosen by the kind given at construction. It casts target
 * and payload to the types that branch expects, so a mismatched type throws ClassCastException
 * only when the view is clicked.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62View
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet

class DispatchingClickListener3(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Only the target cast is nullable: a null target skips onScrollEnd, while a null
                // or wrong payload still throws.
                val view = target as ViewCallbacks2?
                val snippetView = payload as ImageTitleIconOverlaySnippetType62View
                if (view != null) {
                    view.onScrollEnd()
                }
            }
            1 -> {
                val view = target as GenericListingFragment
                val card = payload as HeaderData
                // Only the first button's click action is used; if the list, that item or its
                // action is missing, the click is dropped.
                val data: ActionItemData =
                    card.buttonList?.let { ListUtils.getItemOrNull(0, it) }?.clickAction ?: return
                view.dispatchFlowAction(data, FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
            }
            else -> {
                val view = target as TooltipType4Snippet
                val card = payload as RadioButtonItems
            }
        }
    }
}
