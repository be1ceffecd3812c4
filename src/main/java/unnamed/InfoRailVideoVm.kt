package unnamed

import com.google.android.exoplayer2.PlaybackException
import java.lang.ref.WeakReference

/**
 * The video view model of one info rail item (InfoRailItemView): the rail's video controls, and
 * the item's playback events, each handed on through the callback that the view sets.
 */
class InfoRailVideoVm(
    val interaction: WeakReference<RailItemsView>?,
    val itemView: InfoRailItemView
) : VideoControlsPresenter(null) {

    /** Told the item, duration, position, whether it plays and whether it ended, after a seek. */
    var onPlayPositionChanged: ((VideoData, Long, Long, Boolean, Boolean) -> Unit)? = null

    /** Told the same values on each progress tick. */
    var onPlayStateChanged: ((VideoData, Long, Long, Boolean, Boolean) -> Unit)? = null

    /** Told the item once the player is ready. */
    var onReady: ((VideoData) -> Unit)? = null

    /** Told the item and whether it plays, with the player state, on each state change. */
    var onPlaybackStateChange: ((VideoData, Long) -> Unit)? = null

    /** Told the item, the error code and its name when the player fails. */
    var onError: ((VideoData, Long, String) -> Unit)? = null

    init {
        onSeekListener = { data, position ->
            onPlayPositionChanged?.invoke(data, playerHelper?.getDuration() ?: 0L, position, playerHelper?.isPlaying() == true, false)
        }
    }

    override fun onProgressUpdate() {
        super.onProgressUpdate()
        currentItem?.let {
            val position = playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L
            onPlayStateChanged?.invoke(it, playerHelper?.getDuration() ?: 0L, position, playerHelper?.isPlaying() == true, false)
        }
    }

    override fun onPlayerReady() {
        super.onPlayerReady()
        currentItem?.let { onReady?.invoke(it) }
    }

    override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
        super.onPlayerStateChanged(playbackState, playWhenReady)
        currentItem?.let { onPlaybackStateChange?.invoke(it, playbackState.toLong()) }
    }

    override fun handlePlayerError(error: PlaybackException): Boolean {
        currentItem?.let { onError?.invoke(it, error.errorCode.toLong(), error.errorCodeName) }
        return super.handlePlayerError(error)
    }
}
