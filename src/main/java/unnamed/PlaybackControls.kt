/*
 * Player control contract that takes a VideoPlayable as its listener.
 */
package unnamed

interface PlaybackControls {
    fun stop()
    fun release()
    fun setListener(listener: VideoPlayable)
    fun reset()
    fun setMuted(mute: Boolean)
}
