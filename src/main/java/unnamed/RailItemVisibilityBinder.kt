package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem

/**
 * Each override runs the base update first, then toggles one rail view. A missing view is left
 * untouched.
 */
class RailItemVisibilityBinder(
    host: ControllerHost,
    val railItem: ZVideoSelectiveControlsRailItem) : DelegatingVideoViewInteraction(host) {

    override fun updateCaptionVisibility() {
        super.updateCaptionVisibility()
        val item = railItem
        val controlsView: View? = item.controlsViewGroup
        if (controlsView != null) {
            val videoVM = item.videoVM
            // 0 is View.VISIBLE and 8 is View.GONE. With no videoVM the view is hidden.
            controlsView.visibility = if (videoVM != null && videoVM.controlsVisibilityValue == 0) 0 else 8
        }
    }

    override fun updateFullscreenVisibility() {
        super.updateFullscreenVisibility()
        val item = railItem
        val muteButton: View? = item.muteButton
        if (muteButton != null) {
            val videoVM = item.videoVM
            // Every button follows the same rule: it is shown only when its state value is exactly
            // 0.
            muteButton.visibility = if (videoVM != null && videoVM.playbackState == 0) 0 else 8
        }
    }

    override fun updateRewindVisibility() {
        super.updateRewindVisibility()
        val item = railItem
        val playButton: View? = item.playButton
        if (playButton != null) {
            val videoVM = item.videoVM
            playButton.visibility = if (videoVM != null && videoVM.controlsVisibility == 0) 0 else 8
        }
    }

    override fun updateSkipVisibility() {
        super.updateSkipVisibility()
        val item = railItem
        val fullScreenButton: View? = item.fullScreenButton
        if (fullScreenButton != null) {
            val videoVM = item.videoVM
            fullScreenButton.visibility = if (videoVM != null && videoVM.liveControlState == 0) 0 else 8
        }
    }
}
