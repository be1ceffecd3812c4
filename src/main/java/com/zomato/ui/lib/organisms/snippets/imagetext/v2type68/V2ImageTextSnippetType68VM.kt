package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import unnamed.AppCoroutineScope
import unnamed.BuilderDefaults
import unnamed.MediaSourceProvider
import unnamed.SoundState
import unnamed.VideoItemData
import unnamed.VideoPlayable

open class V2ImageTextSnippetType68VM : NonContainerVideoAllControlsType1VM {

    constructor(
        playerView: PlayerView,
        zVideoData: VideoItemData,
        playbackInfo: PlaybackInfo
    ) : super(playerView, zVideoData, playbackInfo)

    /**
     * Ignores the argument, so the progress view is always hidden.
     */
    final override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(false)
    }

    final override fun isSquareVideo(): Boolean =  false

    /**
     * Playback is allowed only while SoundState.isDebugMode is true.
     */
    final override fun isPlaybackAllowed(): Boolean =
        SoundState.isDebugMode

    /**
     * Builds the media source with default settings, no network or local media provider and no
     * cache. The context is null when toroPlayer or its hostView is null.
     */
    final override fun createHelper(view: PlayerView?): VideoPlayable {
        return VideoPlayable.Builder().apply {
            host = this@V2ImageTextSnippetType68VM.toroPlayer
            // Falls back to an empty string so Uri.parse never receives null.
            uri = Uri.parse(currentItem?.url ?: "")
            videoConfig = currentItem?.config
        }.build(
            MediaSourceProvider
                .getInstance(this@V2ImageTextSnippetType68VM.toroPlayer?.hostView?.context)
                .create(
                    MediaSourceProvider
                        .getInstance(this@V2ImageTextSnippetType68VM.toroPlayer?.hostView?.context)
                        .config()
                        .builder()
                    .withDefaults(BuilderDefaults.DEFAULT)
                    .withOnNetworkMediaConfigProvider(null)
                    .withOnLocalMediaProvider(null)
                    .withCoroutineScope(AppCoroutineScope.getInstance())
                    .withCache(null)
                .build()))
    }
}
