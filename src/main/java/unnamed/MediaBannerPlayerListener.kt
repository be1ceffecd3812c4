/*
 * Reacts to player state changes for a rider media banner: ready with play-when-ready asks the
 * player to keep playing, ended hides the controller and shows the overlay, and idle or buffering
 * do nothing.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.Player
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/**
 * Only the player's state changes matter here; every other callback keeps Player.Listener's
 * default, which does nothing.
 */
class MediaBannerPlayerListener(
    val banner: ZRiderMediaBanner,
) : Player.Listener {
    @Deprecated("Player.Listener still reports the state with playWhenReady through this callback")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val view = banner
        // Any state outside 1 to 4 only hides the controller.
        when (playbackState) {
            1, 2 -> Unit
            3 -> if (playWhenReady) {
                view.player?.setPlayWhenReady(true)
            }
            4 -> {
                view.videoPlayerView.hideController()
                view.overlayContainer.visibility = View.VISIBLE
            }
            else -> view.videoPlayerView.hideController()
        }
    }
}
