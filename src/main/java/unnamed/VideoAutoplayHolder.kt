/*
 * Video controls presenter that always reports it is not autoplaying. It keeps the host's
 * fullscreen toggle and autoplay flag in step with playback.
 */
package unnamed

import java.lang.ref.WeakReference

class VideoAutoplayHolder(controlsPresenter: WeakReference<VideoPlayerViewContract>?): VideoControlsPresenter(controlsPresenter) {

    override fun clearPlayer() {
        playerHost?.setFullscreenToggleEnabled(false)
        // clearPlayer sets autoplay to 1 and reports state true; togglePlayback sets it to 0 and
        // reports false.
        playerHost?.getVideoConfig()?.autoplay = 1
        VideoPlaybackStateManager.onStateChanged(this, true)
    }

    override val isAutoPlay: Boolean
        get() = false

    override fun onVisible() {
        // Becoming visible only clears the item, which re-enables fullscreen.
        clearItem()
    }

    override fun clearItem() {
        playerHost?.setFullscreenToggleEnabled(true)
        super.clearItem()
    }

    override fun dismiss() {
        super.dismiss()
        // Dismissing therefore leaves autoplay at 0 and the position at the start.
        togglePlayback()
        onSeekTo(0)
        hideOverlay = false
    }

    override fun togglePlayback() {
        playerHost?.getVideoConfig()?.autoplay = 0
        playerHost?.setFullscreenToggleEnabled(true)
        VideoPlaybackStateManager.onStateChanged(this, false)
    }

    override fun releaseItem() {
        playerHost?.setFullscreenToggleEnabled(false)
        super.releaseItem()
    }
}
