package unnamed

import com.google.android.exoplayer2.ExoPlayer

/** Prepares the media source set on the player and starts playing once it is ready. */
fun ExoPlayer.setExoPlayback() {
    prepare()
    playWhenReady = true
}
