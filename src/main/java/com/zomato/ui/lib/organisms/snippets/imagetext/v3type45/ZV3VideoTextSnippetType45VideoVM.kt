/*
 * Video view model for this snippet built on NonContainerVideoAllControlsType1VM. It reports the
 * video as non-square, keeps the progress indicator hidden whatever is requested, and on each
 * player state change runs the base handling, resets retryCount and updates playbackHandler.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

import unnamed.VideoPlayable
import unnamed.VideoPlayerError

class ZV3VideoTextSnippetType45VideoVM :
    NonContainerVideoAllControlsType1VM() {

    init {
        throw NullPointerException()
    }

    override fun isSquareVideo(): Boolean {

        return false
    }

    override fun createHelper(playerView: PlayerView?): VideoPlayable {
        throw NullPointerException()
    }

    /**
     * Passes false on every call, so the visible argument is ignored.
     */
    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(false)
    }

    override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
        super.onPlayerStateChanged(playbackState, playWhenReady)
        retryCount = 0
        playbackHandler?.update()
        when (playbackState) {
            Player.STATE_READY -> {
                throw NullPointerException()
            }
        }
    }

    override fun handlePlayerError(error: VideoPlayerError): Boolean {
        if (!super.handlePlayerError(error)) {
            throw NullPointerException()
        }
        return true
    }
}
