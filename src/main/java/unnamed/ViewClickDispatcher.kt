/*
 * Dispatches a view click to an action chosen by the integer kind, casting the receiver to the
 * type that kind expects, so a mismatched receiver throws ClassCastException. Kind 0 runs a
 * function and kind 1 toggles playback in an OBVideoFragment. Kinds 2 to 5 drive accordion,
 * crystal video and image-text snippets. Every other value is treated as a ZV2ResCardType13
 * right-button click.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.Player

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type5.ZAccordionSnippetType5
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ZImageTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13

class ViewClickDispatcher(private val kind: Int, private val receiver: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fn = receiver as Function0<*>
                fn.invoke()
            }
            1 -> {
                val frag = receiver as OBVideoFragment
                // Clicks do nothing unless the player is ready (STATE_READY, 3).
                if (frag.videoPlayer?.playbackState == Player.STATE_READY) {
                    // While playing, the click is tracked as a pause, progress updates stop, a
                    // progress call is sent and the paused icon is shown.
                    if (frag.videoPlayer?.isPlaying == true) {
                        frag.videoPageTracker.trackVideoClick("PAUSE_BUTTON_CLICK")
                        frag.stopVideoProgress()
                        frag.makeVideoProgressCall()
                        frag.updatePlayIcon(false)
                    } else {
                        frag.videoPageTracker.trackVideoClick("PLAY_BUTTON_CLICK")
                        frag.updatePlayIcon(false)
                        frag.videoPlayer?.playWhenReady = true
                        // Passing null removes every pending callback and message on mainHandler,
                        // so repeated play clicks leave a single progressTicker, scheduled 1000 ms
                        // later.
                        frag.mainHandler.removeCallbacksAndMessages(null)
                        frag.mainHandler.postDelayed(frag.progressTicker, 1000L)
                        frag.updatePlayIcon(true)
                    }
                }
            }
            2 -> {
                (receiver as ZAccordionSnippetType5).toggleExpanded()
            }
            3 -> {
                val snippet = receiver as CrystalVideoSnippetType1
                // The click is tracked before the action is requested. With null snippetData, both
                // calls receive null.
                TrackingEventSender.trackClick(snippet.snippetData?.buttonData)
                snippet.interaction?.onActionRequested(snippet.snippetData?.buttonData?.clickAction)
            }
            4 -> {
                val snippet = receiver as ZImageTextSnippetType4
                snippet.interaction?.onImageTextSnippetType4Clicked(snippet.snippetData)
            }
            5 -> {
                val snippet = receiver as ZV3ImageTextSnippetType41
                // Data is forwarded only when a click action exists; otherwise the click does
                // nothing.
                if (snippet.snippetData?.clickAction != null) {
                    snippet.interaction?.setSnippetData(snippet.snippetData)
                }
            }
            // Kind 6 stands in ViewClickDispatcherInternals.
            else -> {
                // Every kind outside 0 to 5 lands here. Null card data means the click is ignored.
                val view = receiver as ZV2ResCardType13
                view.data?.let { data ->
                    view.interaction?.onRightButtonAction(data.ratingContainer?.rightButton?.clickAction)
                }
            }
        }
    }
}
