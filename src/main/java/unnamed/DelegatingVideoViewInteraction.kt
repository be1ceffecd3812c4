package unnamed

/**
 * Forwards every callback unchanged to the wrapped host. Subclasses may override only the
 * non-final callbacks: onBufferingEnd, onEnded, onError, onLoad, onPlay, onProgress, onRelease,
 * onReplay and onUnmute.
 */
open class DelegatingVideoViewInteraction(videoViewVMInteraction: ControllerHost) : ControllerHost {
    val delegate: ControllerHost = videoViewVMInteraction

    final override fun onBuffering() {
        this.delegate.onBuffering()
    }

    override fun onBufferingEnd() {
        this.delegate.onBufferingEnd()
    }

    override fun onEnded() {
        this.delegate.onEnded()
    }

    override fun onError() {
        this.delegate.onError()
    }

    final override fun onFullscreenEnter() {
        this.delegate.onFullscreenEnter()
    }

    final override fun onFullscreenExit() {
        this.delegate.onFullscreenExit()
    }

    override fun onLoad() {
        this.delegate.onLoad()
    }

    final override fun onMute() {
        this.delegate.onMute()
    }

    final override fun onPause() {
        this.delegate.onPause()
    }

    override fun onPlay() {
        this.delegate.onPlay()
    }

    override fun onProgress() {
        this.delegate.onProgress()
    }

    final override fun onReady() {
        this.delegate.onReady()
    }

    override fun onRelease() {
        this.delegate.onRelease()
    }

    override fun onReplay() {
        this.delegate.onReplay()
    }

    final override fun onResume() {
        this.delegate.onResume()
    }

    final override fun onSeek() {
        this.delegate.onSeek()
    }

    override fun onUnmute() {
        this.delegate.onUnmute()
    }

    final override fun onVolumeChange() {
        this.delegate.onVolumeChange()
    }
}
