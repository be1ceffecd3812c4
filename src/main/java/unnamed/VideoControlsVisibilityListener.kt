/*
 * Host callbacks for a ZVideoSelectiveControlsType1 that react to only four events. Each one shows
 * a single control when the video view model reports 0 for the matching value and sets it to GONE
 * otherwise. Every other callback does nothing.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

class VideoControlsVisibilityListener(private val controls: ZVideoSelectiveControlsType1) :
    ControllerHost {
    override fun onPlay(): Unit = Unit

    override fun onSeekbarVisibilityChanged(): Unit = Unit

    override fun onControlsVisibilityValueChanged() {
        // If videoVM is null, the comparison with 0 is false, so the controls group is hidden and
        // not left visible.
        controls?.controlsViewGroup?.visibility =
            if (controls?.videoVM?.getControlsVisibilityValue() == 0) View.VISIBLE else View.GONE
    }

    override fun onMuteVisibilityChanged() {
        // The mute button follows the playback state, not a mute value: state 0 shows it, and any
        // other state, such as 1, hides it.
        controls?.muteButton?.visibility =
            if (controls?.videoVM?.getPlaybackState() == 0) View.VISIBLE else View.GONE
    }

    override fun onProgressVisibilityChanged(): Unit = Unit

    override fun onPlaybackChanged(): Unit = Unit

    override fun onPlaybackEnded(): Unit = Unit

    override fun onPlaybackStarted(): Unit = Unit

    override fun onDurationTextChanged(): Unit = Unit

    override fun onControlsVisibilityChanged() {
        controls?.playButton?.visibility =
            if (controls?.videoVM?.getControlsVisibility() == 0) View.VISIBLE else View.GONE
    }

    override fun onEnabledChanged(): Unit = Unit

    override fun onMuteStateChanged(): Unit = Unit

    override fun onSeekbarDataChanged(): Unit = Unit

    override fun onLiveControlStateChanged() {
        // The full-screen button follows the live control state with the same rule: 0 shows it,
        // anything else hides it.
        controls?.fullScreenButton?.visibility =
            if (controls?.videoVM?.getLiveControlState() == 0) View.VISIBLE else View.GONE
    }

    override fun onThumbnailChanged(): Unit = Unit

    override fun onPlayPauseChanged(): Unit = Unit

    override fun onTimeTextChanged(): Unit = Unit

    override fun onMuteIconChanged(): Unit = Unit
}
