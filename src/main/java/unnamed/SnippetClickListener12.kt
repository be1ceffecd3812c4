/*
 * Dispatches a click by kind. Kind 0 sends footer data to the type-18 snippet, and kind 1 sends
 * withdrawal details to the type-73 view's status callback. Any other kind sends an action item to
 * the restaurant card's interaction. Target and payload are cast inside each branch, so a mismatch
 * with kind throws ClassCastException on click.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.Type18FooterData
import com.library.zomato.uikit.snippets.type73.PocketWithdrawalDetails
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

/**
 * Click listener shared by several snippets; [kind] tells which view [target] is
 * and what [payload] holds.
 */
class SnippetClickListener12(
    val kind: Int,
    val target: ViewGroup,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as TagTitleSubtitleContentFooterType18
                val p = payload as Type18FooterData
                t.interaction?.onFooterClicked(p)
            }

            1 -> {
                val t = target as TitleSubtitleType73View
                val p = payload as PocketWithdrawalDetails
                t.titleSubtitleType73Interaction?.onStatusClicked(p)
            }

            else -> {
                val t = target as ZV2RestaurantCardType4
                val p = payload as ActionItemData
                // The report names the card's bottomContainer rather than the clicked action and
                // runs only when a logger is set; onAction runs either way.
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(t.data?.bottomContainer, null)
                }
                t.interaction?.onAction(p)
            }
        }
    }
}
