/*
 * Binds an ExoPlayer PlayerView to the current video item through a VideoPlayable helper, and
 * reacts to playback, mute and lifecycle events. attachPlayer sets the item, the host and the
 * playback info. Then createHelper builds the helper from the item's URL and config, and
 * bindPlayback prepares it, registers this presenter as a listener and applies the mute state. The
 * helper, host, item and stored playback info live in the base presenter and are shared by every
 * method here. The pause, resume and destroy hooks run only once this object is added as an
 * observer to a Lifecycle.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import unnamed.PlaybackCoordinator
import unnamed.PlayerViewToroPlayer
import unnamed.VideoControlsPresenter
import unnamed.VideoData
import unnamed.VideoPlayable
import unnamed.SoundState

/**
 * The no-argument constructor leaves playerHelper unset, so the calls that go through
 * playerHelper?. do nothing until attachPlayer or hideControls creates one.
 */
open class NonContainerVideoAllControlsType1VM() : VideoControlsPresenter(null), LifecycleObserver {

    private val showControls: Boolean = true

    constructor(playerView: PlayerView, videoData1: VideoData?, playbackInfo: PlaybackInfo?) : this() {
        attachPlayer(playerView, videoData1, playbackInfo)
    }

    final override fun hideControls() {
        // When no helper exists yet, one is built from the view already held by toroPlayer and
        // bound with the stored playback info.
        if (playerHelper == null) {
            playerHelper = createHelper((toroPlayer?.getPlayerView() as? PlayerView))
            bindPlayback(this, playbackInfo)
            this.stop()
        }
        setMuted2(false)
    }

    open fun canShowControls() = showControls

    override fun clearPlayer() {
        currentItem?.setFullscreen(false)
        currentItem?.setAutoPlay(true)
        releaseItem()
        PlaybackCoordinator.stateApplier.apply(this, true, false)
    }

    override fun onVideoStart() {
        currentItem?.setFullscreen(true)
        clearItem()
    }

    override fun togglePlayback() {
        currentItem?.setFullscreen(true)
        currentItem?.setAutoPlay(false)
        clearItem()
        PlaybackCoordinator.stateApplier.apply(this, false, false)
    }

    final override fun onVideoFinished() {
        scheduleHideControls()
        val item = currentItem
        if (item != null) {
            (playerHelper?.let {
                getViewReference()?.get()?.onVideoCompleted(item, it.getLatestPlaybackInfo())
            } ?: Unit)
        }
    }

    final override fun toggleMute() {
        super.toggleMute()
        setMuted(SoundState.enabled)
    }

    final override fun setListener(newHelper: VideoPlayable) {
        clearItem()
        // The position is read from the old helper before it is cleared, so the new helper resumes
        // from the same point; if it is null, bindPlayback falls back to the stored playbackInfo.
        val oldInfo = playerHelper?.getLatestPlaybackInfo()
        clearPlayer2()
        playerHelper = newHelper
        bindPlayback(this, oldInfo)
        releaseItem()
    }

    fun currentPosition(): Long? = playerHelper?.getCurrentPosition()

    /**
     * Order matters: the item and host are set first because createHelper reads currentItem for
     * the URL and config, and toroPlayer for the builder's host.
     */
    fun attachPlayer(playerView: PlayerView, zVideoData: VideoData?, playbackInfo: PlaybackInfo?) {
        setItem(zVideoData)
        this.toroPlayer = PlayerViewToroPlayer(playerView, this, null, null)
        this.playbackInfo = playbackInfo
        this.playerHelper = createHelper(playerView)
        bindPlayback(this, this.playbackInfo)
        this.stop()
    }

    open fun createHelper(actionView: PlayerView?): VideoPlayable? {
        val playerBuilder = VideoPlayable.Builder()
        playerBuilder.host = toroPlayer
        playerBuilder.uri = Uri.parse(currentItem?.getUrl() ?: "")
        playerBuilder.videoConfig = currentItem?.getConfig()
        return playerBuilder.build()
    }

    open fun isPlaybackAllowed(): Boolean {
        return SoundState.enabled
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        playerHelper?.pause()
        onPaused()
        onRecycleCallback.invoke(currentItem)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        // On resume, a ready item is paused and released rather than restarted.
        if (currentItem?.isReady() == true) {
            pausePlayback()
            releaseItem()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        clearPlayer2()
    }

    companion object {
        private fun bindPlayback(presenter: NonContainerVideoAllControlsType1VM, playbackInfo: PlaybackInfo?) {
            presenter.playerHelper?.let { helper ->
                helper.prepare(playbackInfo ?: presenter.playbackInfo, presenter.isAutoPlay())
                val listeners = helper.eventListeners.listeners
                // The contains check keeps repeated binds from attachPlayer, hideControls and
                // setListener from registering the presenter twice.
                if (!listeners.contains(presenter)) {
                    listeners.add(presenter)
                }

                // For square videos that can show controls, autoplay is set on the item, and then
                // playback is paused and the item released right after preparing.
                if (presenter.canShowControls() && presenter.isSquareVideo()) {
                    presenter.currentItem?.setAutoPlay(true)
                    presenter.pausePlayback()
                    presenter.releaseItem()
                }

                // Sound follows isPlaybackAllowed, which reads SoundState.enabled unless a
                // subclass overrides it.
                if (presenter.isPlaybackAllowed()) {
                    helper.unmute()
                } else {
                    helper.mute()
                }
            }
        }
    }
}
