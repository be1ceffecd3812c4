/*
 * Routes a click to one of six snippet views, choosing by the clickType fixed at construction and
 * casting the container to the matching type. Types 0 and 1 pass the snippet's data to its
 * interaction listener, and type 2 reports the holder's current data to the registered tracker.
 * Types 3 and 4 may log a loading event and report the right button before calling the
 * interaction. Any other value clears the video player.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.ZV2ImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.ZV3ImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem

class ClickListenerDispatcher(
    private val container: ViewGroup,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val tracker = AnalyticsHelper
        // Each cast throws ClassCastException if the container does not match its clickType, for
        // example clickType 0 with a container that is not a ZHeaderSnippetType9.
        when (clickType) {
            0 -> (container as ZHeaderSnippetType9).apply {
                interaction?.onHeaderClicked(currentData)
            }
            1 -> (container as ZV2ImageTextSnippetType3).apply {
                interaction?.onV2ImageTextSnippetType3Clicked(snippetData)
            }
            2 -> (container as ZV3ImageTextSnippetType1).apply {
                TrackingRegistry.getTracker()?.reportFailure(holder.currentData)
            }
            3 -> (container as OrderHistorySnippetType2).apply {
                // Logging and reporting happen only when a logger is set, but the interaction
                // below is called either way, receiving a null click action when data is null.
                EventLoggerUtils.logger?.let { logger ->
                    logger.onLoading()
                    tracker.reportFailure(data?.topContainer?.rightButton)
                }
                interaction?.onActionTapped(
                    data,
                    data?.topContainer?.rightButton?.clickAction
                )
            }
            4 -> (container as ZTextSnippetType6).apply {
                // Unlike type 3, nothing runs at all here when the bottom right button has no
                // click action.
                data?.bottomContainer?.rightButtonData?.clickAction?.let { clickAction ->
                    EventLoggerUtils.logger?.let { logger ->
                        logger.onLoading()
                        tracker.reportFailure(data?.bottomContainer?.rightButtonData)
                    }
                    interaction?.onClickActionTapped(clickAction)
                }
            }
            else -> (container as ZVideoSelectiveControlsRailItem).apply {
                videoVM?.clearPlayer()
            }
        }
    }
}
