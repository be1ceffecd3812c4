/*
 * Calls the base handler for each video view event, then shows or hides one of the controls' views
 * from the matching view model value. A view becomes VISIBLE only when its value is 0, and GONE
 * otherwise. That includes a null view model, since null never equals 0.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

class SelectiveControlsVisibilityUpdater(
    interaction: ControllerHost,
    val controls: ZVideoSelectiveControlsType1
) : DelegatingVideoViewInteraction(interaction) {

    override fun onControlsVisibilityValueChanged() {
        super.onControlsVisibilityValueChanged()
        controls.controlsViewGroup?.visibility =
            if (controls.videoVM?.getControlsVisibilityValue() == 0)
                View.VISIBLE else View.GONE
    }

    override fun onMuteVisibilityChanged() {
        super.onMuteVisibilityChanged()
        controls.muteButton?.visibility =
            if (controls.videoVM?.getPlaybackState() == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onControlsVisibilityChanged() {
        super.onControlsVisibilityChanged()
        controls.playButton?.visibility =
            if (controls.videoVM?.getControlsVisibility() == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onLiveControlStateChanged() {
        super.onLiveControlStateChanged()
        controls.fullScreenButton?.visibility =
            if (controls.videoVM?.getLiveControlState() == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
