/*
 * Forwards ExoPlayer callbacks to the controller's interaction object and manages the controller's
 * handler queue. A true playing flag clears the queue and posts the controller's eventListener,
 * while a false flag or an error clears it, so this listener leaves at most one such post pending.
 * STATE_READY (3) reports position, duration and volume, and STATE_ENDED (4) leaves the player
 * paused at the start.
 */
package unnamed

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Only onIsPlayingChanged, onIsLoadingChanged, onVolumeChanged, onPlaybackStateChanged and
 * onPlayerError act on the controller; every other callback keeps Player.Listener's no-op.
 */
class PlayerEventListener3(
    private val controller: VideoPlayerController
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaybackSuppressed: Boolean) {
        // Clearing first keeps repeated true callbacks from stacking copies of eventListener.
        if (isPlaybackSuppressed) {
            controller.interaction.onPlayerError()
            controller.handler.removeCallbacksAndMessages(null)
            controller.handler.post(controller.eventListener)
        } else {
            controller.interaction.onPlayerReady()
            controller.handler.removeCallbacksAndMessages(null)
        }
    }
    override fun onIsLoadingChanged(repeatMode: Boolean) {
        controller.interaction.onMuteChanged()
    }
    override fun onVolumeChanged(showBuffering: Float) {
        controller.interaction.onVolumeChanged(showBuffering)
    }
    override fun onPlayerErrorChanged(videoFormat: PlaybackException?) {
    }
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            3 -> {
                // With no player, progress falls back to 0 but onSeekRequested receives a null
                // duration.
                controller.interaction.onProgress(controller.exoPlayer?.currentPosition ?: 0L)
                val totalDuration = controller.exoPlayer?.duration
                controller.interaction.onSeekRequested(totalDuration)
                val player = controller.exoPlayer
                // Without a player the reported volume is 0.
                val volume = if (player != null) {
                    player.volume
                } else {
                    0f
                }
                controller.interaction.onVolumeChanged(volume)
            }
            // Clears the mute flag and stops auto-play before rewinding, so the ended video waits
            // at position 0.
            4 -> {
                controller.interaction.onPlayerBuffering()
                controller.isMuted = false
                controller.exoPlayer?.playWhenReady = false
                controller.exoPlayer?.seekTo(0L)
            }
        }
    }
    /**
     * Drops every pending handler callback, including an eventListener posted by onIsPlayingChanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        controller.interaction.onFullscreenExit()
        controller.handler.removeCallbacksAndMessages(null)
    }
}
