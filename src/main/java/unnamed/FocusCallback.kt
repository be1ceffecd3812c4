package unnamed

/** A player that pauses when it loses audio focus (see AudioFocusHandler). */
interface FocusCallback {
    fun pause()
}
