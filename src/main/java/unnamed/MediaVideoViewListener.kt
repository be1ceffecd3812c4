package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

/**
 * Keeps the video view's controls in step with player events.
 */
class MediaVideoViewListener(val view: MediaSnippetType1VideoView) : ControllerHost {

    override fun onPlay() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onSeek() {}
    override fun onRetry() {}
    override fun onVolumeChanged() {}
    override fun onFullscreen() {}
    override fun onClose() {}
    override fun onError() {}
    override fun onFinish() {}
    override fun onBuffering() {}
    override fun onReady() {}

    /**
     * The mute button shows only when the playback state is exactly 0. Any other state, or no
     * videoVM, hides it.
     */
    override fun onMuteChanged() {
        view.muteButton?.visibility =
                if (view.videoVM?.getPlaybackState() == 0) View.VISIBLE
                else View.GONE

    }

    /**
     * The time view follows the live visibility, and a null videoVM hides it. Listeners are
     * notified after the view is updated.
     */
    override fun onTimeUpdate() {
        view.seekbarTime?.visibility = if (view.videoVM?.getLiveVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        view.videoVM?.notifyPlaybackListeners()
    }

    /**
     * With no videoVM the text is set to null.
     */
    override fun onTitleChanged() {
        view.seekbarTime?.text = view.videoVM?.getTimeText()
    }

    override fun onReplay() {}
    override fun onEnd() {}
    override fun onResume() {}

}
