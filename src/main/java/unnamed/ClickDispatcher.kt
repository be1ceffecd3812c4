/*
 * Sends one click to one of three handlers, chosen by actionType. target and extra are untyped,
 * and each branch casts them to the types it needs. If the constructor values don't match the
 * chosen branch, the click throws ClassCastException. The clicked view is ignored.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6

class ClickDispatcher(
    val actionType: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType){
            0 -> {
                (target as TagTitleSubtitleContentFooterType18).interaction?.onNeutralButtonClicked()
            }
            1 -> {
                BaseCommonsKitFragment.dispatchFlowAction(
                    target as ReferralScratchCardFragment,
                    (extra as IconData).clickAction, FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                )
            }
            else -> {
                (target as MultiLineTextSnippetDataType6).midContainer?.isExpanded?.let {
                    // Any nonzero isExpanded, not only 1, becomes 0, and 0 becomes 1. When
                    // midContainer or isExpanded is null the flip is skipped, but setMidExpanded
                    // below still runs.
                    target.midContainer?.isExpanded = if (it == 0) 1 else 0
                }
                (extra as MultiLineTextSnippetType6).setMidExpanded(target, true)
            }
        }
    }
}
