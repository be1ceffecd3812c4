/*
 * After the parent handles each change, shows the controls group or mute button when the view
 * model reports 0, and hides it otherwise.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2

class SelectiveControlsVisibility(host: ControllerHost, val controls: ZVideoSelectiveControlsType2)
    : DelegatingVideoViewInteraction(host) {

    override fun onControlsVisibilityValueChanged() {
        super.onControlsVisibilityValueChanged()
        // A null view model compares unequal to 0, so the group is hidden.
        controls.controlsViewGroup?.visibility = if (controls.viewModel?.getControlsVisibilityValue() == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onMuteVisibilityChanged() {
        super.onMuteVisibilityChanged()
        // The mute button follows playback state.
        controls.muteButton?.visibility = if (controls.viewModel?.getPlaybackState() == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
