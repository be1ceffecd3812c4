package unnamed

import android.content.Intent
import android.view.View
import com.library.zomato.uikit.snippets.type2.TitleSubtitleRightTextSnippetType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

/**
 * One listener class serves several views. kind picks the branch, and target must be of the type
 * that branch casts to or a ClassCastException is thrown. Any kind above 9 is treated as a
 * TitleRvView.
 */
class ClickDispatcher2(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: android.view.View?) {

        when (kind) {


            1 -> {
                val snippet = target as TitleSubtitleRightTextSnippetType2
                snippet.onSnippetType2Interaction?.onRightButtonClicked(snippet.data?.button)
            }

            2 -> {
                val fragment = target as ZStoryFragmentType1
                // The flags are set before cancel, so anything the cancel triggers already sees
                // the stopped state: the bar fills and the story ends, moving on to the next.
                fragment.isReady = true
                fragment.wasAnimatorRunning = false
                fragment.progressAnimator?.cancel()
            }

            3 -> {
                val header = target as ZHeaderSnippetType6
                header.interaction?.onHeaderSnippetClick(header.currentData)
            }

            4 -> {
                val snippetView = target as ClickableSnippetView
                snippetView.interaction?.onSnippetClicked(snippetView, snippetView.currentData)
            }

            // Kind 5 hands the click back to the snippet's own performClick, so the snippet's own
            // click handling runs.
            5 -> (target as ZV3ImageTextSnippetType57).performClick()

            6 -> {
                val snippet = target as ZV3ImageTextSnippetType60
                val interaction = snippet.interaction
                // Without an interaction the action is not looked up and the click does nothing.
                if (interaction != null) {
                    // prefer the button's action, fall back to the snippet's own action
                    val action: ActionItemData? =
                        snippet.currentData?.button?.clickAction ?: snippet.currentData?.clickAction
                    interaction.onImageTextType60Clicked(action, snippet.currentData)
                }
            }

            7 -> {
                val snippet = target as OrderHistorySnippetType2
                val provider = TrackingRegistry.getTracker()
                // Tracking happens only when a tracker is registered. The click callback below
                // runs either way.
                if (provider != null) {
                    TrackingEventSender.instance.trackClick(snippet.data)
                }
                snippet.interaction?.onSnippetTapped(snippet.data)
            }

            8 -> {
                val card = target as ZV2RestaurantCardType8
                // Only the click action is passed on, and it is null when the card has no data.
                card.interaction?.onActionPerformed(card.currentData?.clickAction)
            }

            9 -> {
                val controls = target as ZVideoAllControlsView1
                controls.videoVM?.playOrPause()
            }

            else -> {
                val titleView = target as TitleRvView
                val titleData = titleView.titleData
                // A title with no data ignores the click.
                if (titleData != null) {
                    titleView.handleTitleClick(titleData)
                }
            }
        }
    }
}
