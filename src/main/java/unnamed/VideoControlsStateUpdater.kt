/*
 * Copies view-model changes into the child views of a ZVideoAllControlsView1. Each override first
 * runs the parent's handler, then reads controlsView.videoVM and sets the matching child's
 * visibility, text or seekbar data. A child that is null is skipped. A null view model hides the
 * child, setting it to GONE. Each visibility rule compares a view-model value with 0, which is
 * View.VISIBLE.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

class VideoControlsStateUpdater : DelegatingVideoViewInteraction {
    @JvmField
    val controlsView: ZVideoAllControlsView1

    constructor(ue: ControllerHost, controlsView: ZVideoAllControlsView1) : super(ue) {
        this.controlsView = controlsView
    }

    override fun onSeekbarVisibilityChanged() {
        super.onSeekbarVisibilityChanged()

        val view = controlsView.bottomBarBackgroundView
        if (view != null) {
            val videoVM = controlsView.videoVM
            // The bottom bar background is shown only when the live visibility value is 0.
            val i = if (videoVM != null && videoVM.getLiveVisibility() == 0) View.VISIBLE else View.GONE
            view.visibility = i
        }

        val text = controlsView.seekbarTime
        if (text != null) {
            text.text = controlsView.videoVM?.getTimeText()
        }

        // The time text follows the same live visibility value as the bar, not a value of its own.
        // Its visibility is set after its text.
        if (text != null) {
            val videoVm = controlsView.videoVM
            val i = if (videoVm != null && videoVm.getLiveVisibility() == 0) View.VISIBLE else View.GONE
            text.visibility = i
        }

        val seekBar = controlsView.seekBar
        if (seekBar != null) {
            val videoVm = controlsView.videoVM
            val i = if (videoVm != null && videoVm.getLiveVisibility() == 0) View.VISIBLE else View.GONE
            seekBar.visibility = i
        }

        controlsView.videoVM?.notifyPlaybackListeners()
    }

    override fun onControlsVisibilityValueChanged() {
        super.onControlsVisibilityValueChanged()

        val view = controlsView.controlsViewGroup
        if (view != null) {
            val videoVM = controlsView.videoVM
            // Example: a value of 4 (INVISIBLE) or 8 (GONE) gives GONE in both cases, so the group
            // is never left INVISIBLE.
            val i = if (videoVM != null && videoVM.getControlsVisibilityValue() == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun onMuteVisibilityChanged() {
        super.onMuteVisibilityChanged()
        val view = controlsView.muteButton
        if (view != null) {
            val videoVM = controlsView.videoVM
            // The mute button is shown only when the playback state value equals 0; any other
            // value hides it.
            val i = if (videoVM != null && videoVM.getPlaybackState() == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun onEnabledChanged() {
        super.onEnabledChanged()
        controlsView.videoVM?.notifyAllControlListeners()
    }

    override fun onSeekbarDataChanged() {
        super.onSeekbarDataChanged()
        val view = controlsView.seekBar
        if (view != null) {
            // With no view model, null seekbar data is passed to the bar.
            view.setSeekbarData(controlsView.videoVM?.getSeekbarListener())
        }
    }

    override fun onLiveControlStateChanged() {
        super.onLiveControlStateChanged()
        val view = controlsView.fullScreenButton
        if (view != null) {
            val videoVM = controlsView.videoVM
            val i = if (videoVM != null && videoVM.getLiveControlState() == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun onTimeTextChanged() {
        super.onTimeTextChanged()
        val view = controlsView.seekbarTime
        if (view != null) {
            // With no view model, the text is set to null.
            view.text = controlsView.videoVM?.getTimeText()
        }
    }

}
