/*
 * Callbacks for media events in a snippet: image load and display, video playback and seeking, and
 * audio start and stop.
 */
package unnamed

import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18

/** Image, video and audio events of a snippet's media, as SnippetActionHandler handles them. */
interface ImageActionListener {
    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    fun onImageLoaded() {}
    fun onImageLoadFailed() {}
    fun onImageShown(data: ImageTextSnippetDataType18?) {}
    fun onVideoLoaded() {}
    fun onVideoLoadFailed() {}
    fun onVideoPreviewClicked(data: VideoPreviewType68Data?) {}
    fun onPlayClicked() {}
    fun onPauseClicked() {}
    fun onStopClicked() {}
    fun onPlaybackCompleted() {}
    fun onMuteClicked() {}
    fun onUnmuteClicked() {}
    fun onFullScreenClicked() {}
    fun onSeekStarted() {}
    fun onSeekEnded() {}
    fun onAudioStarted() {}
    fun onAudioStopped() {}
}
