/*
 * Player contract: suspend until ready, then read nullable progress, duration and playing state.
 */
package unnamed

interface PlaybackStateProvider {
    suspend fun awaitReady()
    fun getProgress(): Double?
    fun getDuration(): kotlin.time.a?
    fun isPlaying(): Boolean?
}
