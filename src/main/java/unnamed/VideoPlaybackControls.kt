/*
 * Describes a video controller's playback, mute, loading, seekbar and controls-visibility
 * operations, on top of ZExoSeekbar's interaction callbacks. The nested PlaybackControlsHelper
 * switches a BaseVideoVM between two paths. It sets the current item's fullscreen flag, then
 * either releases the player and the item or clears the item. In both paths it finishes by handing
 * the view model to PlaybackStateApplier.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar

interface VideoPlaybackControls : ZExoSeekbar.Interaction {
    fun getSeekbarListener(): ZExoSeekbar.SeekbarData?

    fun setSeekbarListener(data: ZExoSeekbar.SeekbarData?)

    fun setAutoPlay(autoPlay: Boolean)

    fun setVideoUrl(videoUrl: String)

    fun getHideControlsRunnable(): Runnable?

    fun getShowControlsRunnable(): Runnable?

    fun setMuted(muted: Boolean)

    fun getVideoSource(): ProgressCallback?

    fun isFullscreen(): Boolean

    fun isMuted(): Boolean

    fun isPlaying(): Boolean

    fun isPrepared(): Boolean

    fun clearPlayer()

    fun release()

    fun stop()

    fun onPause2()

    fun onProgressUpdate()

    fun setMuted2(value: Boolean)

    fun setLoading(loading: Boolean)

    fun onToggle(): Unit?

    fun getVideoCornerRadius(): Float

    fun onInteraction()

    fun onPause()

    fun cancelHide()

    fun onRecycle()

    fun onStop()

    fun togglePlayback()

    fun hide()

    object PlaybackControlsHelper {
        @JvmStatic
        fun applyPlaybackState(controls: BaseVideoVM, release: Boolean) {
            val baseFragment = controls
            val currentItem = baseFragment.currentItem
            if (currentItem != null) {
                // Fullscreen is the inverse of release: release true turns it off, false turns it
                // on; with no current item this step is skipped.
                currentItem.setFullscreen(!release)
            }
            if (release) {
                // Releases the player while the helper still holds one.
                baseFragment.playerHelper?.release()
                val videoViewModel = controls
                videoViewModel.releaseItem()
                // The second argument matches release, so the applier is told whether this call
                // released or only cleared the item.
                PlaybackCoordinator.PlaybackStateApplier.apply(videoViewModel, true, false)
            } else {
                val videoViewModel = controls
                videoViewModel.clearItem()
                PlaybackCoordinator.PlaybackStateApplier.apply(videoViewModel, false, false)
            }
        }
    }
}
