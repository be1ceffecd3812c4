package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView

// Kind 0 hides the player's overlay view; any other kind clears the drawable's state.
class DeferredViewAction(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val playerView = target as ZomatoVideoPlayerView
                // The overlay is hidden only while the video plays and the overlay exists.
                if (playerView.viewModel.isPlaying()) {
                    val overlay: View? = playerView.hideableGroup
                    if (overlay != null) {
                        overlay.setVisibilityWithFade(View.GONE)
                    }
                }
            }
            else -> (target as Drawable).setState(intArrayOf())
        }
    }
}
