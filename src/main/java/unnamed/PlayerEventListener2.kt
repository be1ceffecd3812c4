/*
 * Player event callbacks; onError alone returns a value, a nullable Unit.
 */
package unnamed

interface PlayerEventListener2 {
    fun onPause2()

    fun onToggle()

    fun onReady()

    fun onError(): Unit?

    fun onBuffering()

    fun onSeekStart()

    fun stop()

    fun onEnded()

    fun setMuted(muted: Boolean)
}
