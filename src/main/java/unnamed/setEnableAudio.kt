package unnamed

import com.google.android.exoplayer2.ExoPlayer

/** Plays the sound at full volume, or mutes it. */
fun ExoPlayer.setEnableAudio(enable: Boolean) {
    volume = if (enable) 1f else 0f
}
