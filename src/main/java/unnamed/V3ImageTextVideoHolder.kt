/*
 * View holder for a type-10 image-text snippet. It forwards playback calls to a wrapped player and
 * forwards show and hide events to the snippet view. The snippet view is passed as both holder
 * arguments. Playback info, order, state, readiness, video data and the player view all come from
 * the player.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import java.lang.ref.WeakReference

class V3ImageTextVideoHolder(
    private val videoHolder: PlayerViewToroPlayer,
    private val type: ZV3ImageTextSnippetType10
) : DataViewHolder<V3ImageTextSnippetDataType10>(type, type), ViewLifecycleListener, ViewCallbacks,
    SnippetDataProvider, PlaybackLifecycle {
    override fun getPlaybackInfo(): PlaybackInfo {
        return videoHolder.getPlaybackInfo()
    }

    override fun getPlayerOrder(): Int {
        return videoHolder.getPlayerOrder()
    }

    override fun play() {
       videoHolder.play()
    }

    override fun pause() {
        videoHolder.pause()
    }

    override fun release() {
        videoHolder.release()
    }

    /**
     * Returns true whatever the player's state, so callers must use isPlayerReady or isPlaying to
     * learn whether playback can actually run.
     */
    override fun isPlayable(): Boolean {
        return true
    }

    override fun isPlaying(): Boolean {
        return videoHolder.isPlaying()
    }

    override fun isAttached(): Boolean {
        return videoHolder.isAttached()
    }

    override fun getVideoData(): VideoData? {
        // Taken from the player's playback controller, and null when that controller holds no
        // video.
        return videoHolder.playbackController.videoData
    }

    override fun getPlayerView(): View {
        return videoHolder.playerView
    }

    /**
     * The container arrives as a weak reference, so passing it on here does not keep it alive.
     */
    override fun initialize(containerRef: WeakReference<Container>, info: PlaybackInfo?) {
        videoHolder.initialize(containerRef, info)
    }

    override fun setContainer(container: Container) {
        // The player does not keep the container.
    }

    override fun isPlayerReady(): Boolean {
        return videoHolder.isPlayerReady()
    }

    /**
     * Visibility events go to the snippet view, not to the player.
     */
    override fun onShow() {
        type.onShow()
    }

    override fun onHide() {
       type.onHide()
    }


}
