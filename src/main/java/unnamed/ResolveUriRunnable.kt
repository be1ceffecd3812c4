/*
 * Builds a VideoPlayable from the view model's player and its current item's URL and config. It
 * sets the VideoPlayable as the listener only when build() returns non-null.
 */
package unnamed

import android.net.Uri

class ResolveUriRunnable(val outerRef: BaseVideoVM) : Runnable {
    override fun run() {
        val videoPlayableBuilder = VideoPlayable.Builder()
        videoPlayableBuilder.host = outerRef.toroPlayer
        videoPlayableBuilder.uri = Uri.parse(outerRef.currentItem?.getUrl())
        videoPlayableBuilder.videoConfig = outerRef.currentItem?.getConfig()
        val videoPlayable: VideoPlayable = videoPlayableBuilder.build() ?: return
        outerRef.setListener(videoPlayable)
    }
}
