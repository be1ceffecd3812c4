package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

/**
 * Each override runs the base update first, then shows one control only when a view-model field
 * equals 0; any other value or a null videoVM gives GONE.
 */
class SelectiveControlsVisibilityUpdater(
    interaction: ControllerHost,
    val controls: ZVideoSelectiveControlsType1
) : DelegatingVideoViewInteraction(interaction) {

    override fun updatePlayControls() {
        super.updatePlayControls()
        controls.controlsViewGroup?.visibility =
            if (controls.videoVM?.controlsVisibilityValue == 0)
                View.VISIBLE else View.GONE
    }

    override fun updateMuteControls() {
        super.updateMuteControls()
        controls.muteButton?.visibility =
            if (controls.videoVM?.playbackState == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * This override sets the play button, from controlsVisibility.
     */
    override fun updateFullscreenControls() {
        super.updateFullscreenControls()
        controls.playButton?.visibility =
            if (controls.videoVM?.controlsVisibility == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * This override sets the full-screen button, from liveControlState.
     */
    override fun updateCaptionControls() {
        super.updateCaptionControls()
        controls.fullScreenButton?.visibility =
            if (controls.videoVM?.liveControlState == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
