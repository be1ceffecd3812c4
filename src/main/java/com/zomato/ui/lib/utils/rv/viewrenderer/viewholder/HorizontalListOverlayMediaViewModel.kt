package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

import unnamed.ActionEvent
import unnamed.BGLayoutViewHolder
import unnamed.MediaSourceFactory
import unnamed.PlayerConfig
import unnamed.PlayerCreator
import unnamed.VideoItemData
import unnamed.VideoPlayable
import unnamed.VideoPlayerManager

class HorizontalListOverlayMediaViewModel(
    playerView: PlayerView,
    ib: VideoItemData?,
    val context: Context,
    val holder: BGLayoutViewHolder,
    info: PlaybackInfo?
) : NonContainerVideoAllControlsType1VM(playerView, ib, info) {
    val playerView: PlayerView = playerView

    // The progress indicator is always kept hidden.
    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(false)
    }

    /**
     * Left empty, so the base class's start behaviour doesn't run.
     */
    override fun onStart() {
    }

    override fun dismiss() {
        super.dismiss()
        val position: Int = BGLayoutViewHolder.defaultIndex
        // Completion is reported to the holder only after the base dismiss has run.
        holder.reportVideoCompletion()
    }

    override fun createHelper(view: PlayerView?): VideoPlayable {
        // url keeps this initial value when currentItem or its url is null.
        var url = ""
        val configBuilder: PlayerConfig.Builder =
            VideoPlayerManager.getInstance(context).getDefaultConfig()
                .newBuilder()
        configBuilder.setMediaSourceFactory(MediaSourceFactory.DEFAULT)
        // The creator is requested for a copy of the default config that uses
        // MediaSourceFactory.DEFAULT.
        val factoryBundle: PlayerCreator? = VideoPlayerManager.getInstance(context).getCreator(
            configBuilder.build()
        )
        val builder = VideoPlayable.Builder()
        builder.host = Flows
        // The playable neither starts by itself nor requests audio focus.
        builder.autoPlay = false
        builder.requestAudioFocus = false
        currentItem?.getUrl()?.let { url = it }
        builder.uri = Uri.parse(url)
        builder.videoConfig = currentItem?.getConfig()
        return builder.build(factoryBundle)
    }

    /**
     * Errors the base class leaves unhandled are still reported as handled.
     */
    override fun handlePlayerError(error: ActionEvent): Boolean {
        if (super.handlePlayerError(error)) {
            return true
        }
        // Give the holder's video model a freshly built playable after a playback error.
        val videoViewHolder: NonContainerVideoAllControlsType1VM? = holder.videoViewHolder
        // The playable is built from this model's current item, not the holder's.
        videoViewHolder?.setListener(createHelper(playerView))
        return true
    }

}
