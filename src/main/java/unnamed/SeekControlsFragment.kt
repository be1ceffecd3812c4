package unnamed

import android.view.View
import java.lang.ref.WeakReference

public class SeekControlsFragment(
    controlsViewGroup: View,
    rewindIcon: View,
    forwardIcon: View,
    listenerRef: WeakReference<VideoShowcaseViewRenderer.VideoPlaybackInteraction>?,
) :
    VideoItemModel(null) {

    /**
     * Held weakly, so this model does not keep the listener alive.
     */
    var listenerRef: WeakReference<VideoShowcaseViewRenderer.VideoPlaybackInteraction>?
    var sourceUrl: String? = ""
    var sourceTitle: String? = ""
    var isReportingEnabled: () -> Boolean
    val controlsHelper: FadeViewController?
    override fun exitFullscreen() {
        videoData?.setPosition(System.currentTimeMillis())
        videoData?.setFullscreen(false)
        super.exitFullscreen()
    }

    override fun enterFullscreen() {
        videoData?.setDuration(System.currentTimeMillis())
        videoData?.setFullscreen(true)
        super.enterFullscreen()
    }

    override fun onPlaybackError() {
        // The listener hears about errors only when reporting is enabled and the weak reference is
        // still alive. The superclass handling runs either way.
        if (isReportingEnabled()) {
            listenerRef?.get()?.onVideoError(sourceTitle, sourceUrl)
        }
        super.onPlaybackError()
    }

    override fun setControlsEnabled(flag: Boolean) {
        // The flag is ignored: controls and auto-hide are always passed false.
        super.setControlsEnabled(false)
    }

    override fun setAutoHideEnabled(flag: Boolean) {
        super.setAutoHideEnabled(false)
    }

    /**
     * Top, bottom and center controls are always GONE, whatever the state.
     */
    override fun getTopControlsVisibility(): Int {
        return View.GONE
    }

    override fun getBottomControlsVisibility(): Int {
        return View.GONE
    }

    override fun getControlsTouchListener(): View.OnTouchListener {
        return touchListener
    }

    override fun getCenterControlsVisibility(): Int {
        return View.GONE
    }

    override fun clearPlayer() {
        videoData?.setFullscreen(false)
        // Runs after the fullscreen flag is cleared; togglePlayback sets the flag and passes false
        // instead.
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, true)
    }

    override fun togglePlayback() {
        videoData?.setFullscreen(true)
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, false)
    }

    var touchListener: View.OnTouchListener

    init {
        this.listenerRef = listenerRef
        isReportingEnabled = ReportingDefaults.notReporting
        controlsHelper = FadeViewController(controlsViewGroup, rewindIcon, forwardIcon)
        this.touchListener = SeekTouchListener()
    }

    override fun getVideoSource(): ProgressCallback? {
        return controlsHelper
    }
}
