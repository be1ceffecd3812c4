package unnamed

import android.content.Intent
import android.view.View
import com.library.zomato.uikit.snippets.type2.TitleSubtitleRightTextSnippetType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

/**
 * One listener class serves several views. kind picks the branch, and target must be of the type
 * that branch casts to or a ClassCastException is thrown.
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

            // Kinds 4 and 6 and the else case stand in ClickDispatcher2Internals.

            // Kind 5 hands the click back to the snippet's own performClick, so the snippet's own
            // click handling runs.
            5 -> (target as ZV3ImageTextSnippetType57).performClick()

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
        }
    }
}
