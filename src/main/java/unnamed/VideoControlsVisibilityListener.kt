package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

/**
 * Each update method shows one control only when its videoVM value is 0, and uses GONE otherwise,
 * including when videoVM is null.
 */
class VideoControlsVisibilityListener(private val controls: ZVideoSelectiveControlsType1) :
    ControllerHost {
    /**
     * The playback, seek, volume, fullscreen and hide callbacks do nothing; only the four
     * visibility updates change views.
     */
    override fun onPlaybackStartA(): Unit = Unit

    override fun onPlaybackStartB(): Unit = Unit

    override fun updateTopControlVisibility() {
        controls?.controlsViewGroup?.visibility =
            if (controls?.videoVM?.controlsVisibilityValue == 0) View.VISIBLE else View.GONE
    }

    override fun updateBottomControlVisibility() {
        controls?.muteButton?.visibility =
            if (controls?.videoVM?.playbackState == 0) View.VISIBLE else View.GONE
    }

    override fun onPlaybackPauseA(): Unit = Unit

    override fun onPlaybackPauseB(): Unit = Unit

    override fun onPlaybackEndA(): Unit = Unit

    override fun onPlaybackEndB(): Unit = Unit

    override fun onSeekStartA(): Unit = Unit

    override fun updateMiddleControlVisibility() {
        controls?.playButton?.visibility =
            if (controls?.videoVM?.controlsVisibility == 0) View.VISIBLE else View.GONE
    }

    override fun onSeekEndA(): Unit = Unit

    override fun onSeekEndB(): Unit = Unit

    override fun onVolumeChangeA(): Unit = Unit

    override fun updateSideControlVisibility() {
        controls?.fullScreenButton?.visibility =
            if (controls?.videoVM?.liveControlState == 0) View.VISIBLE else View.GONE
    }

    override fun onVolumeChangeB(): Unit = Unit

    override fun onFullscreenToggleA(): Unit = Unit

    override fun onFullscreenToggleB(): Unit = Unit

    override fun onControlsHiddenA(): Unit = Unit
}
