package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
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
     * Playback is allowed only while SoundState.debugMode is true.
     */
    final override fun isPlaybackAllowed(): Boolean =
        SoundState.debugMode

    /**
     * Builds the media source with default settings and no cache. Without toroPlayer there is no
     * context, and no helper.
     */
    final override fun createHelper(view: PlayerView?): VideoPlayable? {
        return VideoPlayable.Builder().apply {
            host = this@V2ImageTextSnippetType68VM.toroPlayer
            // Falls back to an empty string so Uri.parse never receives null.
            uri = Uri.parse(currentItem?.getUrl() ?: "")
            videoConfig = currentItem?.getConfig()
        }.build()
    }
}
