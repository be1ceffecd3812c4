/*
 * Drives video playback for MediaSnippetType1VideoView on top of
 * NonContainerVideoAllControlsType1VM, handing the base class the view's PlayerView and a new
 * PlaybackInfo. Several base hooks are pinned to fixed answers: no autoplay, no controls, and
 * setEnabled and setProgressVisible always forward false. The view's exoPlay glyph follows the
 * player: togglePlayback shows the play glyph and clearPlayer shows the pause glyph, each at its
 * own pixel size. Lifecycle events reach the optional VideoVMCallbacks only after the base class
 * has handled them.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.net.Uri
import android.util.TypedValue
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import unnamed.PlaybackException
import unnamed.VideoData
import unnamed.VideoPlayable

open class MediaSnippetType1VideoVM(
    private val rootView: MediaSnippetType1VideoView,
    videoData: VideoData,
    private val listener: VideoVMCallbacks?
) : NonContainerVideoAllControlsType1VM(
    rootView.playerView,
    videoData,
    PlaybackInfo()
) {

    /**
     * onPrepared is called from clearPlayer, onRelease from onRelease, and onReset from dismiss,
     * each after the base call.
     */
    interface VideoVMCallbacks {
        fun onPrepared()

        fun onRelease()

        fun onReset()
    }

    /**
     * These are lazy, so resources are read on the first glyph change rather than while the base
     * constructor runs.
     */
    private val playTextSize: Float by lazy { rootView.resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat() }

    private val pauseTextSize: Float by lazy { rootView.resources.getDimensionPixelOffset(R.dimen.dimen_13).toFloat() }

    private val playIconText: String by lazy { rootView.resources.getString(R.string.icon_font_play) }

    private val pauseIconText: String by lazy { rootView.resources.getString(R.string.icon_font_mer_pause) }

    final override fun isFullscreen(): Boolean {
        return autoPlayEnabled2
    }

    /**
     * Builds a VideoPlayable for currentItem when the view has a context, taking its URL,
     * autoplay, audio focus and config from the item. With no item, autoplay and audio focus
     * default to true. A null view or a null build result falls back to the base helper.
     */
    final override fun createHelper(view: PlayerView?): VideoPlayable? {
        val context = view?.context
        val helper = context?.let {
            val builder = VideoPlayable.Builder()
            builder.host = toroPlayer
            builder.uri = Uri.parse(currentItem?.getUrl())
            builder.autoPlay = currentItem?.isAutoPlay() ?: true
            builder.audioFocusRequested = currentItem?.isFullscreen() ?: true
            builder.videoConfig = currentItem?.getConfig()
            builder.build()?.also { playable ->
                playable.playerFactory = { playerContext ->
                    val meter = DefaultBandwidthMeter.Builder(playerContext)
                        .setInitialBitrateEstimate(1028000L)
                        .build()
                    ExoPlayer.Builder(playerContext).setBandwidthMeter(meter).build()
                }
            }
        }
        return helper ?: super.createHelper(view)
    }

    override fun onRelease() {
        super.onRelease()
        listener?.onRelease()
    }

    final override fun showControlledOnLoading(): Boolean {
        return false
    }

    final override fun togglePlayback() {
        super.togglePlayback()
        // After the base toggle, the resolved config's autoplay flag is set to 0 when a config
        // exists. The button then switches to the play glyph.
        resolveVideoConfig()?.autoplay = 0
        rootView.exoPlay.text = playIconText
        rootView.exoPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, playTextSize)
    }

    /**
     * When the base class does not take the error, a new helper is built on the same PlayerView
     * and registered as listener. In every case the error is reported as handled.
     */
    final override fun handlePlayerError(error: PlaybackException): Boolean {
        if (super.handlePlayerError(error)) {
            return true
        }

        createHelper(rootView.playerView)?.let { setListener(it) }
        return true
    }

    final override fun clearPlayer() {
        super.clearPlayer()
        rootView.exoPlay.text = pauseIconText
        rootView.exoPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, pauseTextSize)
        listener?.onPrepared()
    }

    final override fun isAutoPlay(): Boolean {
        return false
    }

    final override fun canShowControls(): Boolean {
        return false
    }

    final override fun setEnabled(enabled: Boolean) {
        super.setEnabled(false)
    }

    final override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(false)
    }

    /**
     * Starts true. isMuted reports this flag and setMuted2 overwrites it, so the base class reads
     * back what it last set.
     */
    private var playbackRequested: Boolean = true

    final override fun isMuted(): Boolean {
        return playbackRequested
    }

    final override fun setMuted2(requested: Boolean) {
        playbackRequested = requested
    }

    /**
     * Resets to the start: after the base dismiss, it toggles playback, seeks to 0 ms, shows a
     * zero time and notifies onReset. The seek is skipped when there is no helper.
     */
    final override fun dismiss() {
        super.dismiss()
        togglePlayback()
        playerHelper?.seekTo(0L)
        updateTimeText(0L)
        listener?.onReset()
    }

    private val autoPlayEnabled2: Boolean = true
}
