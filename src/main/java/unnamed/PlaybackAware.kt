package unnamed

/**
 * A view holding media that its list pauses when it leaves focus and resumes when it is selected
 * again. A view with nothing to pause or resume keeps the empty defaults.
 */
interface PlaybackAware {
    fun pausePlayback() {}

    fun resumePlayback() {}
}
