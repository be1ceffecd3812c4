/*
 * Implements ControllerHost for a MediaSnippetType1VideoView. Only three callbacks do work: mute
 * visibility, seekbar visibility and time text. The rest have empty bodies. Each working callback
 * reads from the view's videoVM and writes to the mute button or seekbarTime through safe calls.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

/**
 * Keeps the video view's controls in step with player events.
 */
class MediaVideoViewListener(val view: MediaSnippetType1VideoView) : ControllerHost {

    override fun onPlay() {}
    override fun onControlsVisibilityValueChanged() {}
    override fun onProgressVisibilityChanged() {}
    override fun onPlaybackChanged() {}
    override fun onPlaybackEnded() {}
    override fun onPlaybackStarted() {}
    override fun onDurationTextChanged() {}
    override fun onControlsVisibilityChanged() {}
    override fun onEnabledChanged() {}
    override fun onMuteStateChanged() {}
    override fun onSeekbarDataChanged() {}
    override fun onLiveControlStateChanged() {}

    override fun onMuteVisibilityChanged() {
        // The button is shown only when the playback state equals 0; a null videoVM compares
        // unequal, so the button is hidden.
        view.muteButton?.visibility =
                if (view.videoVM?.getPlaybackState() == 0) View.VISIBLE
                else View.GONE

    }

    override fun onSeekbarVisibilityChanged() {
        // A null videoVM also hides seekbarTime, since null differs from View.VISIBLE.
        view.seekbarTime?.visibility = if (view.videoVM?.getLiveVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        // Playback listeners are notified after each visibility update, whether or not it changed.
        view.videoVM?.notifyPlaybackListeners()
    }

    override fun onTimeTextChanged() {
        // A null videoVM passes null as the text.
        view.seekbarTime?.text = view.videoVM?.getTimeText()
    }

    override fun onThumbnailChanged() {}
    override fun onPlayPauseChanged() {}
    override fun onMuteIconChanged() {}

}
