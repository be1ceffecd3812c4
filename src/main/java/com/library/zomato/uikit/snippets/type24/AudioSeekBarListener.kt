/*
 * Turns seek bar moves into seeks on the shared player and forwards a tick to the row's callback
 * while audio plays. The seek position is also written back into the host row.
 */
package com.library.zomato.uikit.snippets.type24

import android.widget.SeekBar
import unnamed.MediaPlayerHandler
import unnamed.TrackingHelper

class AudioSeekBarListener(val host: AudioViewSnippetType24) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(sb: SeekBar?, progress: Int, fromUser: Boolean) {

        // Only drags by the user seek; progress set from code skips the seek but still reaches the
        // tick below.
        if (fromUser) {
            if (MediaPlayerHandler.getInstance().currentPlayer != null) {
                host.binding.audioSeekBar.progress = progress
                // Bar progress counts seconds, so progress 12 gives 12000 ms for seekTo.
                host.currentPositionMs = progress * 1000
                MediaPlayerHandler.getInstance().currentPlayer?.seekTo(host.currentPositionMs)
            }
        }

        try {
            if (MediaPlayerHandler.getInstance().currentPlayer?.isPlaying != true) return
            host.playbackCallback?.let { callback ->
                if (MediaPlayerHandler.getInstance().currentPlayer?.isPlaying == true) {
                    MediaPlayerHandler.getInstance().currentPlayer?.duration
                }
                callback.onPlaybackTick()
            }
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }
}
