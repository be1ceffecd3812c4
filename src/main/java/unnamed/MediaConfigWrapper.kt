package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One video bound to one host view: it owns the player, prepares it from a [PlaybackInfo] and
 * reports the position it reached, so the video can resume there after a rebind.
 */
open class MediaConfigWrapper(
    val host: ActionHostView,
    uri: Uri?,
    mediaFactory: MediaSourceFactory,
    var autoplay: Boolean
) {
    class PlayerHolder(val uri: Uri, val mediaFactory: MediaSourceFactory) {
        var player: ExoPlayer? = null
        var mediaSource: MediaSource? = null
        var mediaTag: String? = null
        var playbackInfo: PlaybackInfo = PlaybackInfo()
    }

    class Listeners {
        val listeners: MutableList<Player.Listener> = CopyOnWriteArrayList()
    }

    val playerHolder = PlayerHolder(uri ?: Uri.EMPTY, mediaFactory)

    val eventListeners = Listeners()

    var containerRef: WeakReference<Container>? = null

    /** Builds the player on the host's context; a default ExoPlayer without one. */
    var playerFactory: ((Context) -> ExoPlayer)? = null

    /** One of Player.REPEAT_MODE_*, applied to the player when it is created. */
    var repeatMode: Int = Player.REPEAT_MODE_OFF

    private val forwarder = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            eventListeners.listeners.forEach { it.onPlaybackStateChanged(playbackState) }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            eventListeners.listeners.forEach { it.onIsPlayingChanged(isPlaying) }
        }

        override fun onRenderedFirstFrame() {
            eventListeners.listeners.forEach { it.onRenderedFirstFrame() }
        }

        override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
            eventListeners.listeners.forEach { it.onPlayerError(error) }
        }
    }

    /**
     * Creates the player on the host view's context (once), shows it in the host's PlayerView and
     * seeks to [info]; playback starts when [autoPlay] is set.
     */
    open fun prepare(info: PlaybackInfo?, autoPlay: Boolean) {
        info?.let { playerHolder.playbackInfo = it }
        val context = host.getPlayerView().context
        val player = playerHolder.player ?: (playerFactory?.invoke(context) ?: ExoPlayer.Builder(context).build()).also {
            it.addListener(forwarder)
            it.repeatMode = repeatMode
            playerHolder.player = it
        }
        (host.getPlayerView() as? PlayerView)?.player = player
        val resume = playerHolder.playbackInfo
        if (resume.resumeWindow != PlaybackInfo.INDEX_UNSET) {
            player.seekTo(resume.resumeWindow, resume.resumePosition.coerceAtLeast(0L))
        }
        if (autoPlay) play()
    }

    /** Starts (or resumes) playback, building the media source on first use. */
    open fun play() {
        val player = playerHolder.player ?: return
        if (playerHolder.mediaSource == null) {
            val source = playerHolder.mediaFactory.createMediaSource(playerHolder.mediaTag, playerHolder.uri)
            playerHolder.mediaSource = source
            val resetPosition = playerHolder.playbackInfo.resumeWindow == PlaybackInfo.INDEX_UNSET
            player.setMediaSource(source, resetPosition)
            player.prepare()
        }
        player.playWhenReady = true
    }

    open fun pause() {
        playerHolder.player?.playWhenReady = false
    }

    fun isPlaying(): Boolean = playerHolder.player?.isPlaying == true

    /** The position reached, or the stored one while there is no player. */
    fun getLatestPlaybackInfo(): PlaybackInfo {
        val player = playerHolder.player ?: return playerHolder.playbackInfo
        return PlaybackInfo(player.currentMediaItemIndex, player.currentPosition)
    }

    fun getDuration(): Long = playerHolder.player?.duration?.takeIf { it != C.TIME_UNSET } ?: 0L

    fun getCurrentPosition(): Long = playerHolder.player?.currentPosition ?: 0L

    fun getBufferedPosition(): Long = playerHolder.player?.bufferedPosition ?: 0L

    fun seekTo(positionMs: Long) {
        playerHolder.player?.seekTo(positionMs)
    }

    /** Keeps the position reached, then frees the player. */
    open fun release() {
        playerHolder.player?.let {
            playerHolder.playbackInfo = getLatestPlaybackInfo()
            it.removeListener(forwarder)
            (host.getPlayerView() as? PlayerView)?.let { view -> if (view.player === it) view.player = null }
            it.release()
        }
        playerHolder.player = null
        playerHolder.mediaSource = null
    }
}
