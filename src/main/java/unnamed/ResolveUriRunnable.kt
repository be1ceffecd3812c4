package unnamed

import android.net.Uri

class ResolveUriRunnable(val outerRef: BaseFragment2) : Runnable {
    override fun run() {
        val videoPlayableBuilder = VideoPlayable.Builder()
        videoPlayableBuilder.host = outerRef.toroPlayer
        videoPlayableBuilder.uri = Uri.parse(outerRef.currentItem?.url)
        videoPlayableBuilder.videoConfig = outerRef.currentItem?.config
        // When build() returns null the run ends without setting a listener on the fragment.
        val videoPlayable: VideoPlayable = videoPlayableBuilder.build() ?: return
        outerRef.setListener(videoPlayable)
    }
}
