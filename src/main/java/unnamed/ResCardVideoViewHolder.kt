package unnamed

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

// Playback calls are forwarded to the card's player implementation.
class ResCardVideoViewHolder(val viewRef: ObjectHolder<VideoCardView>) :
    DataViewHolder<PlaceholderSnippetData>(
        viewRef.value as View,
        viewRef.value as DataBindable<PlaceholderSnippetData>
    ), ViewLifecycleListener, SnippetDataProvider,
    PlaybackLifecycle {

    /**
     * Resolved once at construction, so every later playback call goes to this same
     * implementation.
     */
    val player: SnippetDataProvider = viewRef.value.getToroPlayerImplementation()

    override fun getPlaybackInfo(): PlaybackInfo = player.getPlaybackInfo()
    override fun getPlayerOrder(): Int = player.getPlayerOrder()

    override fun prepare() = player.prepare()
    override fun play() = player.play()
    override fun pause() = player.pause()
    /**
     * Always reports playable, without asking the player.
     */
    override fun isPlayable(): Boolean = true

    override fun isPlaying(): Boolean = player.isPlaying()

    override fun isAttachedToPlayer(): Boolean = player.isAttachedToPlayer()

    override fun getConfig(): VideoData? = player.getConfig()

    override fun getPlayerView(): View = player.getPlayerView()
    override fun attachTo(p: WeakReference<Container>, i: PlaybackInfo?) =
        player.attachTo(p, i)

    override fun setContainer(c: Container) = player.setContainer(c)
    override fun isBuffering(): Boolean = player.isBuffering()

    /**
     * Show and hide go to the card view itself, not to the player.
     */
    override fun onShow() {
        viewRef.value.onShow()
    }

    override fun onHide() {
        viewRef.value.onHide()
    }
}
