/*
 * One click listener class serves many snippet and fragment classes. clickType picks the branch,
 * and target is cast to the class that branch expects, so a mismatched pair throws
 * ClassCastException on the click. Several branches hand the snippet's current data to its
 * optional interaction. The others play an animation, go back in the host activity, close a story,
 * or ignore repeat taps.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetType21
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.ZPlanWidgetSnippetType2
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.ticket.type3.ZTicketSnippetType3

class SnippetClickListener33(val clickType: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val snippet = target as AudioViewSnippetType24
                // The check is false when data is null, so the animation starts only for data
                // known not to be playing; the play request is sent either way.
                if (snippet.data?.isPlaying == false)
                    snippet.binding.animationView.playAnimation()
                snippet.playbackCallback?.onPlayRequested()
            }
            1 -> {
                val snippet = target as TagTitleSubtitleSeparatorType87Snippet
                snippet.interaction?.onDataClick(snippet.data)
            }
            2 -> {
                val fragment = target as HomeListGenericHeaderFragment
                fragment.activity?.onBackPressed()
            }
            3 -> {
                val snippet = target as ZStoryFragmentType3
                snippet.closeActivity()
            }
            4 -> {
                val snippet = target as ZV2ImageTextSnippetType9
                // Returns with no snippet data, or while showLoader is already true, so repeat
                // taps are dropped until something clears the flag.
                val buttonData = snippet.snippetData ?: return
                if (buttonData.showLoader) return
                buttonData.showLoader = true
                // Stores 1 for an enabled view and 0 for a disabled one before resetButtonState
                // runs and the interaction is told.
                buttonData.bottomButton?.isActionDisabled = if (view.isEnabled) 1 else 0
                snippet.resetButtonState()
                snippet.interaction?.onV2ImageTextSnippetType9Clicked(snippet.snippetData)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType58
                snippet.interaction?.onSnippetClicked(snippet.snippetData)
            }
            6 -> {
                val snippet = target as V3ImageTextSnippetType21
                // Logging runs only when a logger is set; the add callback fires either way.
                EventLoggerUtils.logger?.let { logger ->
                    logger.onLoading()
                    TrackingEventSender.trackClick(snippet.data)
                }
                snippet.interaction?.onAdd(snippet.data, false)
            }
            7 -> ZPlanWidgetSnippetType2.handleClick(target as ZPlanWidgetSnippetType2)
            8 -> {
                val snippet = target as ZSavingSnippetType2
                snippet.interaction?.onBottomButtonClick(snippet.currentData?.bottomButton?.clickAction)
            }
            else -> {
                val snippet = target as ZTicketSnippetType3
                snippet.interaction?.onTicketSnippetType3Clicked(snippet.currentData)
            }
        }
    }
}
