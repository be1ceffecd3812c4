package unnamed

import com.google.android.exoplayer2.ExoPlayer

/** Sets the player's repeat mode (Player.REPEAT_MODE_*: 2 loops the video, 0 plays it once). */
fun ExoPlayer.setBufferingStatePlaybackSpeed(mode: Int) {
    repeatMode = mode
}
