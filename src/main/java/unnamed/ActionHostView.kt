package unnamed

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

/**
 * A view that hosts a player inside a [Container]: the container attaches it, asks whether it
 * can play, and reads its playback state back.
 */
interface ActionHostView {
    fun getPlaybackInfo(): PlaybackInfo

    fun getPlayerOrder(): Int

    fun release()

    fun detach()

    fun pauseAndRelease()

    fun supportsPlayback(): Boolean

    fun isMediaConfigured(): Boolean

    fun isFullscreenAllowed(): Boolean

    fun getPlayerView(): View

    fun attachContainer(containerRef: WeakReference<Container>, playbackInfo: PlaybackInfo?)

    fun setContainer(container: Container?)

    fun isPlayable(): Boolean

    fun hideControls()
}
