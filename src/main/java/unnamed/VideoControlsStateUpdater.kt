package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

/**
 * Each override runs super first, then copies videoVM state onto controlsView's child views. Null
 * views are skipped.
 */
class VideoControlsStateUpdater : DelegatingVideoViewInteraction {
    @JvmField
    val controlsView: ZVideoAllControlsView1

    constructor(ue: ControllerHost, controlsView: ZVideoAllControlsView1) : super(ue) {
        this.controlsView = controlsView
    }

    override fun updateLayout() {
        super.updateLayout()

        val view = controlsView.bottomBarBackgroundView
        if (view != null) {
            val videoVM = controlsView.videoVM
            // A view is visible only when liveVisibility equals 0, which is View.VISIBLE. A null
            // videoVM hides it.
            val i = if (videoVM != null && videoVM.liveVisibility == 0) View.VISIBLE else View.GONE
            view.visibility = i
        }

        // The same seekbarTime view takes the time text and then its visibility.
        val text = controlsView.seekbarTime
        if (text != null) {
            text.text = controlsView.videoVM?.getTimeText()
        }

        if (text != null) {
            val videoVm = controlsView.videoVM
            val i = if (videoVm != null && videoVm.liveVisibility == 0) View.VISIBLE else View.GONE
            text.visibility = i
        }

        val seekBar = controlsView.seekBar
        if (seekBar != null) {
            val videoVm = controlsView.videoVM
            val i = if (videoVm != null && videoVm.liveVisibility == 0) View.VISIBLE else View.GONE
            seekBar.visibility = i
        }

        // Playback listeners are notified only after every view is updated.
        controlsView.videoVM?.notifyPlaybackListeners()
    }

    override fun updateControlsVisibility() {
        super.updateControlsVisibility()

        val view = controlsView.controlsViewGroup
        if (view != null) {
            val videoVM = controlsView.videoVM
            // A null videoVM hides the whole controls group.
            val i = if (videoVM != null && videoVM.controlsVisibilityValue == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun updatePlaybackState() {
        super.updatePlaybackState()
        val view = controlsView.muteButton
        if (view != null) {
            val videoVM = controlsView.videoVM
            // playbackState is compared with View.VISIBLE, so any other value hides the mute
            // button.
            val i = if (videoVM != null && videoVM.playbackState == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun notifyControlListeners() {
        super.notifyControlListeners()
        controlsView.videoVM?.notifyAllControlListeners()
    }

    override fun updateSeekbar() {
        super.updateSeekbar()
        val view = controlsView.seekBar
        if (view != null) {
            // A null videoVM passes null seekbar data.
            view.setSeekbarData(controlsView.videoVM?.seekbarData)
        }
    }

    override fun updateFullScreenVisibility() {
        super.updateFullScreenVisibility()
        val view = controlsView.fullScreenButton
        if (view != null) {
            val videoVM = controlsView.videoVM
            val i = if (videoVM != null && videoVM.liveControlState == View.VISIBLE) View.VISIBLE else View.GONE
            view.visibility = i
        }
    }

    override fun updateTimeText() {
        super.updateTimeText()
        val view = controlsView.seekbarTime
        if (view != null) {
            // A null videoVM sets the text to null.
            view.text = controlsView.videoVM?.getTimeText()
        }
    }

}
