package unnamed

import com.google.android.exoplayer2.metadata.Metadata

/**
 * Only Ge, I1, P2, p3 and y9 act on the controller; every other callback does nothing.
 */
internal class PlayerEventListener3(
    private val controller: VideoPlayerController
) : yu4.c {
    override fun A4(canUserSeek: Boolean) {
    }
    override fun Ab(videoFormat: mw3?, repeatMode: Int) {
    }
    override fun F6(isPlaying: st6?) {
    }
    override fun G2(nightMode: Int, track: Boolean) {
    }
    override fun Ge(isPlaybackSuppressed: Boolean) {
        if (isPlaybackSuppressed) {
            controller.interaction.onPlayerError()
            // Clearing the handler before posting leaves eventListener as the only pending
            // callback, so repeated calls never queue it twice.
            controller.lazyState.value.removeCallbacksAndMessages(null)
            controller.lazyState.value.post(controller.eventListener)
        } else {
            controller.interaction.onPlayerReady()
            // When false, any eventListener posted by the true branch is cancelled before it runs.
            controller.lazyState.value.removeCallbacksAndMessages(null)
        }
    }
    override fun I(videoFormat: Int) {
    }
    override fun I1(repeatMode: Boolean) {
        controller.interaction.onMuteChanged()
    }
    override fun J6(videoFormat: yu4?, width: yu4.b?) {
    }
    override fun L8(mediaMetadata: Timeline2?, isPlaying: Int) {
    }
    override fun M7(mediaSource: sw3?) {
    }
    override fun P2(showBuffering: Float) {
        controller.interaction.onVolumeChanged(showBuffering)
    }
    override fun X8(videoFormat: ActionEvent?) {
    }
    override fun a0(autoPlay: Boolean) {
    }
    override fun b(autoPlay: ae7?) {
    }
    override fun bb(timeline: wu4?) {
    }
    override fun d() {
    }
    override fun e(showBuffering: Int) {
    }
    override fun eb(playbackParams: yu4.a?) {
    }
    override fun f9(notifyOnVisibilityChange: Int) {
    }
    override fun j7(previousState: Int, playingAdCurrentIdx: yu4.d?, showBuffering: yu4.d?) {
    }
    override fun ka(duration: List<*>?) {
    }
    override fun p(metadata: Metadata?) {
    }
    /**
     * Only states 3 and 4 are handled; any other value is ignored.
     */
    override fun p3(state: Int) {
        when (state) {
            3 -> {
                // Position falls back to 0 when there is no player, while the duration below is
                // passed on as null.
                controller.interaction.onProgress(controller.exoPlayer?.d0() ?: 0L)
                val totalDuration = controller.exoPlayer?.S()
                controller.interaction.onSeekRequested(totalDuration)
                val player = controller.exoPlayer
                // L0() is called before Z is read; without a player the reported volume is 0.
                val volume = if (player != null) {
                    player.L0()
                    player.Z
                } else {
                    0f
                }
                controller.interaction.onVolumeChanged(volume)
            }
            4 -> {
                controller.interaction.onPlayerBuffering()
                // The interaction and the muted flag still change when exoPlayer is null; only the
                // two player calls are skipped.
                controller.isMuted = false
                controller.exoPlayer?.A(false)
                controller.exoPlayer?.i0(5, 0L)
            }
        }
    }
    override fun q(audioAttributes: d41?) {
    }
    override fun s1(playbackSpeed: mt6?) {

    }
    override fun uc(playerView: Int, handleAudioFocus: Int) {
    }
    override fun v(cues: Boolean) {
    }
    /**
     * Drops every pending handler callback, including an eventListener posted by Ge.
     */
    override fun y9(error: ActionEvent) {
        controller.interaction.onFullscreenExit()
        controller.lazyState.value.removeCallbacksAndMessages(null)
    }
    override fun za(currentWindowIndex: Int, eosReached: Boolean) {
    }
}
