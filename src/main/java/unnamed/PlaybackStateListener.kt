/*
 * Switches an ImageTextSnippetType50Cell between its still image and its video as the player state
 * changes. When the player is ready, it hides the background image and shows the video container
 * and overlays. When playback ends, it resets the playback info, reloads and shows the image,
 * clears the player and hides the video views. Because the cell sits in a Ref, it can be set after
 * this listener is built. While the Ref is empty, only the super call and the playback-info reset
 * run.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.Player
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import kotlin.jvm.internal.Ref

class PlaybackStateListener(private val holder: Ref.ObjectRef<ImageTextSnippetType50Cell?>) : BaseVideoVM() {

    override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
        // The base class handles the state first, and then the views are adjusted.
        super.onPlayerStateChanged(playbackState, playWhenReady)
        when (playbackState) {
            Player.STATE_READY -> {
                holder.element?.apply {
                    backgroundImageView?.visibility = View.GONE
                    videoContainer?.visibility = View.VISIBLE
                    topLeftImageView?.visibility = View.VISIBLE
                    topOverlayView?.visibility = View.VISIBLE
                }
            }

            Player.STATE_ENDED -> {
                // Replaces the stored playback info with a new default PlaybackInfo.
                playerHelper?.playerHolder?.playbackInfo = PlaybackInfo()

                holder.element?.apply {
                    // The image is reloaded from the snippet data before it becomes visible again.
                    backgroundImageView?.loadImageData(snippetData?.imageData)
                    backgroundImageView?.visibility = View.VISIBLE
                    videoVM?.clearPlayer2()
                    videoContainer?.visibility = View.GONE
                    topLeftImageView?.visibility = View.GONE
                    topOverlayView?.visibility = View.GONE
                }
            }
        }
    }
}
