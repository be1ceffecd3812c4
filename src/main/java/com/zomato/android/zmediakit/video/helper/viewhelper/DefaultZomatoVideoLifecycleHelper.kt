/*
 * Ties a VideoPlayerController to a host Lifecycle through an observer, and rebuilds or tears down
 * its player when the view is shown or hidden.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import unnamed.LifecycleRegistrar
import unnamed.VideoLifecycleObserver2
import unnamed.VideoPlayerController

open class DefaultZomatoVideoLifecycleHelper constructor (
    private val viewModel: VideoPlayerController
) : LifecycleRegistrar {

    private val lifecycleObserver = VideoLifecycleObserver2(this)

    final override fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
    }

    final override fun onShow() {
       viewModel.run {
           if(!isPlaying()) {
               interaction.onPlayerEnded()
               // Resumes from the position saved by onHide, but only when the controller is not
               // playing.
               preparePlayer(resumePosition)
           }
       }
    }

    final override fun onHide() {
        viewModel.run {
            exoPlayer?.playWhenReady = false
            isMuted = false
            interaction.onFullscreenEnter()
            // The position is read before stop and release so the next onShow can resume there;
            // nulling exoPlayer afterwards makes later ?. calls no-ops.
            exoPlayer?.let { resumePosition = it.currentPosition }
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer?.removeListener(listener)
            exoPlayer = null
        }
    }
}
