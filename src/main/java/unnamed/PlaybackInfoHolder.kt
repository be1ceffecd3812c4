/*
 * Stores and resets a nullable PlaybackInfo, and takes a listener to notify when the info is
 * reset.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

interface PlaybackInfoHolder {
    fun setPlaybackInfo(playbackInfo: PlaybackInfo?)

    fun resetPlayback()

    fun getPlaybackInfo(): PlaybackInfo?
    fun setResetPlaybackInfoListener(listener: () -> Unit)
}
