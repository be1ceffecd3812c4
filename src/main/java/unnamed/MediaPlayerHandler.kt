package unnamed

import android.media.MediaPlayer

/**
 * The one media player the audio snippets share (type 24 and v2 type 6), so starting a clip in
 * one row can pause or release whatever another row is playing.
 */
class MediaPlayerHandler private constructor() {

    /** The player of the clip last started, or null when none is loaded. */
    var currentPlayer: MediaPlayer? = null

    /** Releases the current player, if any, and forgets it. */
    fun releasePlayer() {
        currentPlayer?.release()
        currentPlayer = null
    }

    companion object {
        private val instance = MediaPlayerHandler()

        @JvmStatic
        fun getInstance(): MediaPlayerHandler = instance
    }
}
