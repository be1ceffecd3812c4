/*
 * Player callbacks for errors, readiness, progress, seeks and play-state changes. Each receives
 * the VideoData it concerns, and position events also carry playing and ended flags.
 */
package unnamed

interface PlaybackEventListener {
    fun onPlaybackError(data: VideoData, errorCode: Long, error: String)
    fun onPlaybackProgress(data: VideoData, duration: Long, progress: Long, playing: Boolean, ended: Boolean)
    fun onPlaybackReady(data: VideoData)
    fun onPlaybackSeek(data: VideoData, startTime: Long, endTime: Long, playing: Boolean, ended: Boolean)
    fun onPlaybackStateChange(data: VideoData, playing: Boolean, duration: Long)
}
