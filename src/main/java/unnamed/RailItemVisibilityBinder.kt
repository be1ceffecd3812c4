/*
 * Keeps four views of a rail item in step with its video view model: the controls group, the mute
 * button, the play button and the full-screen button. Each override first runs the superclass
 * handler. It then reads one value from railItem.videoVM and shows the matching view only when
 * that value is 0. A null view model hides the view, and a null view is skipped.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem

class RailItemVisibilityBinder(
    host: ControllerHost,
    val railItem: ZVideoSelectiveControlsRailItem) : DelegatingVideoViewInteraction(host) {

    override fun onControlsVisibilityValueChanged() {
        super.onControlsVisibilityValueChanged()
        val item = railItem
        val controlsView: View? = item.controlsViewGroup
        if (controlsView != null) {
            val videoVM = item.videoVM
            // 0 and 8 are View.VISIBLE and View.GONE; for example, a controls value of 1 removes
            // the group from layout rather than just hiding it.
            controlsView.visibility = if (videoVM != null && videoVM.getControlsVisibilityValue() == 0) 0 else 8
        }
    }

    override fun onMuteVisibilityChanged() {
        super.onMuteVisibilityChanged()
        val item = railItem
        val muteButton: View? = item.muteButton
        if (muteButton != null) {
            val videoVM = item.videoVM
            muteButton.visibility = if (videoVM != null && videoVM.getPlaybackState() == 0) 0 else 8
        }
    }

    override fun onControlsVisibilityChanged() {
        super.onControlsVisibilityChanged()
        val item = railItem
        val playButton: View? = item.playButton
        if (playButton != null) {
            val videoVM = item.videoVM
            playButton.visibility = if (videoVM != null && videoVM.getControlsVisibility() == 0) 0 else 8
        }
    }

    override fun onLiveControlStateChanged() {
        super.onLiveControlStateChanged()
        val item = railItem
        val fullScreenButton: View? = item.fullScreenButton
        if (fullScreenButton != null) {
            val videoVM = item.videoVM
            fullScreenButton.visibility = if (videoVM != null && videoVM.getLiveControlState() == 0) 0 else 8
        }
    }
}
