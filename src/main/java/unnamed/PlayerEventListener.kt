/*
 * Callbacks for player events: state, start, pause and stop, buffering, duration and seeks.
 */
package unnamed

interface PlayerEventListener {

    fun onStateChanged(state: Int)

    fun onStart()

    fun onPause()

    fun onBufferingChanged(buffering: Boolean)

    fun onDurationChanged(duration: Long?)

    fun onStop()

    fun onSeek(position: Long)
}
