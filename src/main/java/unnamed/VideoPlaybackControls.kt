package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar

interface VideoPlaybackControls : ZExoSeekbar.Interaction {
    var seekbarListener: ZExoSeekbar.SeekbarData?

    fun setAutoPlay(autoPlay: Boolean)

    fun setVideoUrl(videoUrl: String)

    fun getHideControlsRunnable(): Runnable?

    fun getShowControlsRunnable(): Runnable?

    fun setMuted(muted: Boolean)

    fun getVideoSource(): ProgressCallback?

    val isFullscreen: Boolean

    val isMuted: Boolean

    val isPlaying: Boolean

    val isPrepared: Boolean

    fun clearPlayer()

    fun releasePlayer()

    object PlaybackControlsHelper {
        // Callers must pass an object that is both BaseFragment2 and VideoViewModel, or either
        // cast throws ClassCastException.
        @JvmStatic
        fun applyReleaseState(controls: VideoPlaybackControls, release: Boolean) {
            val baseFragment = controls as BaseFragment2
            val currentItem = baseFragment.currentItem
            if (currentItem != null) {
                // Fullscreen is set to the opposite of release: releasing turns it off, clearing
                // turns it on.
                currentItem.setFullscreen(!release)
            }
            if (release) {
                val playerHelper = baseFragment.playerHelper
                if (playerHelper != null) {
                    val playerReference = playerHelper.player
                    // The player is held by reference, so release runs only while its referent is
                    // still present.
                    if (playerReference != null && playerReference.get() != null) {
                        playerHelper.player.get().release()
                    }
                }
                val videoViewModel = controls as VideoViewModel
                videoViewModel.releaseItem()
                PlaybackCoordinator.PlaybackStateApplier.apply(videoViewModel, true, false)
            } else {
                val videoViewModel = controls as VideoViewModel
                videoViewModel.clearItem()
                PlaybackCoordinator.PlaybackStateApplier.apply(videoViewModel, false, false)
            }
        }
    }
}
