/*
 * Decorator over a ControllerHost: each callback calls the same-named method on delegate, with no
 * work before or after. A subclass can change behaviour only by overriding one of the open
 * callbacks and choosing whether to call super.
 */
package unnamed

/**
 * Forwards every callback unchanged to the wrapped host. Subclasses may override only the
 * non-final callbacks: onSeekbarVisibilityChanged, onControlsVisibilityValueChanged,
 * onMuteVisibilityChanged, onPlaybackEnded, onControlsVisibilityChanged, onEnabledChanged,
 * onSeekbarDataChanged, onLiveControlStateChanged and onTimeTextChanged.
 */
open class DelegatingVideoViewInteraction(videoViewVMInteraction: ControllerHost) : ControllerHost {
    /**
     * Set once at construction; every forwarded call goes to this one host for the object's whole
     * life.
     */
    val delegate: ControllerHost = videoViewVMInteraction

    /**
     * Final, like the progress, playback change and start, duration text, mute state, thumbnail,
     * play/pause and mute icon callbacks, so subclasses cannot intercept any of them.
     */
    final override fun onPlay() {
        this.delegate.onPlay()
    }

    override fun onSeekbarVisibilityChanged() {
        this.delegate.onSeekbarVisibilityChanged()
    }

    override fun onControlsVisibilityValueChanged() {
        this.delegate.onControlsVisibilityValueChanged()
    }

    override fun onMuteVisibilityChanged() {
        this.delegate.onMuteVisibilityChanged()
    }

    final override fun onProgressVisibilityChanged() {
        this.delegate.onProgressVisibilityChanged()
    }

    final override fun onPlaybackChanged() {
        this.delegate.onPlaybackChanged()
    }

    /**
     * An override that skips super stops the delegate from hearing about this event.
     */
    override fun onPlaybackEnded() {
        this.delegate.onPlaybackEnded()
    }

    final override fun onPlaybackStarted() {
        this.delegate.onPlaybackStarted()
    }

    final override fun onDurationTextChanged() {
        this.delegate.onDurationTextChanged()
    }

    override fun onControlsVisibilityChanged() {
        this.delegate.onControlsVisibilityChanged()
    }

    override fun onEnabledChanged() {
        this.delegate.onEnabledChanged()
    }

    final override fun onMuteStateChanged() {
        this.delegate.onMuteStateChanged()
    }

    override fun onSeekbarDataChanged() {
        this.delegate.onSeekbarDataChanged()
    }

    override fun onLiveControlStateChanged() {
        this.delegate.onLiveControlStateChanged()
    }

    final override fun onThumbnailChanged() {
        this.delegate.onThumbnailChanged()
    }

    final override fun onPlayPauseChanged() {
        this.delegate.onPlayPauseChanged()
    }

    override fun onTimeTextChanged() {
        this.delegate.onTimeTextChanged()
    }

    final override fun onMuteIconChanged() {
        this.delegate.onMuteIconChanged()
    }
}
