package unnamed

/**
 * What a video view model tells the views bound to it (the player container and its controls)
 * when one of its values changes. The views read the new value back from the view model.
 */
interface ControllerHost {
    fun onPlay()

    /** liveVisibility changed: bottom bar, time text and seekbar. */
    fun onSeekbarVisibilityChanged()

    /** controlsVisibilityValue changed: the controls group. */
    fun onControlsVisibilityValueChanged()

    /** playbackState changed: the mute button. */
    fun onMuteVisibilityChanged()

    /** placeholderVisibility changed: progress, error and retry views. */
    fun onProgressVisibilityChanged()

    fun onPlaybackChanged()

    fun onPlaybackEnded()

    fun onPlaybackStarted()

    fun onDurationTextChanged()

    /** controlsVisibility changed: the play button. */
    fun onControlsVisibilityChanged()

    fun onEnabledChanged()

    fun onMuteStateChanged()

    /** seekbarData changed. */
    fun onSeekbarDataChanged()

    /** liveControlState changed: the full-screen button. */
    fun onLiveControlStateChanged()

    /** overlayVisibility or the thumbnail changed. */
    fun onThumbnailChanged()

    fun onPlayPauseChanged()

    /** The time text changed. */
    fun onTimeTextChanged()

    fun onMuteIconChanged()
}
