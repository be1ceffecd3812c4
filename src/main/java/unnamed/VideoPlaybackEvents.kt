package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * What a video view model reports to the view that owns it.
 */
interface VideoPlaybackEvents {
    /** The video ended; [playbackInfo] is where it stopped. */
    fun onVideoCompleted(data: VideoData, playbackInfo: PlaybackInfo)

    fun onDismiss()
}
