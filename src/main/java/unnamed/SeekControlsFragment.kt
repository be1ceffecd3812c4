/*
 * Video controls presenter that keeps its own controls hidden and disabled. The visibility getters
 * return GONE, setEnabled and setAutoPlay always pass false, and touches are not consumed. Pause,
 * resume, clear and toggle set the fullscreen flag on currentItem before the base class or
 * PlaybackControlsHelper acts. Player errors are reported to a weakly held listener when
 * isReportingEnabled allows it.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import java.lang.ref.WeakReference

public class SeekControlsFragment(
    controlsViewGroup: View,
    rewindIcon: View,
    forwardIcon: View,
    listenerRef: WeakReference<VideoShowcaseViewRenderer.VideoPlaybackInteraction>?,
) :
    VideoControlsPresenter(null) {

    var listenerRef: WeakReference<VideoShowcaseViewRenderer.VideoPlaybackInteraction>?
    var sourceUrl: String? = ""
    var sourceTitle: String? = ""
    /**
     * Replaceable check run on each player error before the listener is told.
     */
    var isReportingEnabled: () -> Boolean
    val controlsHelper: FadeViewController?
    override fun onPaused() {
        // Pausing records the current time through setPosition and turns fullscreen off. Resuming
        // records it through setDuration and turns fullscreen on.
        currentItem?.setPosition(System.currentTimeMillis())
        currentItem?.setFullscreen(false)
        super.onPaused()
    }

    override fun onResumed() {
        currentItem?.setDuration(System.currentTimeMillis())
        currentItem?.setFullscreen(true)
        super.onResumed()
    }

    override fun handlePlayerError(error: PlaybackException): Boolean {
        if (isReportingEnabled()) {
            // Because the listener is held weakly, nothing is reported once it has been collected.
            // The base handler runs in either case, and its result is returned.
            listenerRef?.get()?.onVideoError(sourceTitle, sourceUrl)
        }
        return super.handlePlayerError(error)
    }

    override fun setEnabled(z: Boolean) {
        // The requested value is ignored.
        super.setEnabled(false)
    }

    override fun setAutoPlay(z: Boolean) {
        super.setAutoPlay(false)
    }

    override fun getLiveControlState(): Int {
        return View.GONE
    }

    override fun getLiveVisibility(): Int {
        return View.GONE
    }

    override fun getTouchListener(): View.OnTouchListener {
        return controlsTouchListener
    }

    override fun getControlsVisibility(): Int {
        return View.GONE
    }

    /**
     * clear and toggle differ only in the fullscreen flag they set and the boolean they pass to
     * applyPlaybackState.
     */
    override fun clearPlayer() {
        currentItem?.setFullscreen(false)
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, true)
    }

    override fun togglePlayback() {
        currentItem?.setFullscreen(true)
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, false)
    }

    var controlsTouchListener: View.OnTouchListener

    init {
        this.listenerRef = listenerRef
        // Errors go unreported until a holder sets its own check (VideoShowcaseViewHolder).
        isReportingEnabled = { false }
        controlsHelper = FadeViewController(controlsViewGroup, rewindIcon, forwardIcon)
        // The controls stay GONE here, so touches pass through to the views below.
        this.controlsTouchListener = View.OnTouchListener { _, _ -> false }
    }

    /**
     * The fade controller also serves as the video's progress callback.
     */
    override fun getVideoSource(): ProgressCallback? {
        return controlsHelper
    }
}
