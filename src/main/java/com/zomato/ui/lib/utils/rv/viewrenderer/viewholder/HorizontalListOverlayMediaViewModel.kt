package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

import unnamed.BGLayoutViewHolder
import unnamed.PlaybackException
import unnamed.VideoItemData
import unnamed.VideoPlayable

class HorizontalListOverlayMediaViewModel(
    playerView: PlayerView,
    ib: VideoItemData?,
    val context: Context,
    val holder: BGLayoutViewHolder,
    info: PlaybackInfo?
) : NonContainerVideoAllControlsType1VM(playerView, ib, info) {
    /** False when playback is to start only on request (BGLayoutViewHolder.resumeVideo), never on bind. */
    @set:JvmName("setAutoPlayOnBind")
    var autoPlay: Boolean = true

    override fun isAutoPlay(): Boolean = autoPlay && super.isAutoPlay()

    // The progress indicator is always kept hidden.
    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(false)
    }

    /**
     * Left empty, so the base class's start behaviour doesn't run.
     */
    override fun onVideoStart() {
    }

    override fun dismiss() {
        super.dismiss()
        // Completion is reported to the holder only after the base dismiss has run.
        holder.reportVideoCompletion()
    }

    override fun createHelper(view: PlayerView?): VideoPlayable? {
        // url keeps this initial value when currentItem or its url is null.
        var url = ""
        val builder = VideoPlayable.Builder()
        builder.host = toroPlayer
        // The playable neither starts by itself nor requests audio focus.
        builder.autoPlay = false
        builder.audioFocusRequested = false
        currentItem?.getUrl()?.let { url = it }
        builder.uri = Uri.parse(url)
        builder.videoConfig = currentItem?.getConfig()
        // Built with the default media source factory.
        return builder.build()
    }

    /**
     * Errors the base class leaves unhandled are still reported as handled.
     */
    override fun handlePlayerError(error: PlaybackException): Boolean {
        if (super.handlePlayerError(error)) {
            return true
        }
        // Give the holder's video model a freshly built playable after a playback error.
        val videoViewHolder: NonContainerVideoAllControlsType1VM? = holder.videoViewHolder
        // The playable is built from this model's current item, not the holder's.
        createHelper(playerView as? PlayerView)?.let { videoViewHolder?.setListener(it) }
        return true
    }

}
