/*
 * Video model that puts the current item into fullscreen on resume or attach and takes it out of
 * fullscreen on pause or detach. It always tells the base class it is invisible, not pre-rendered
 * and not looping. startPlayback builds a new player only when none exists or the item id has
 * changed. It then prepares the player and pauses it right away.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

open class ToroVideoPlayer : BaseVideoVM() {

    /**
     * Nothing here resets it, so errors count over the object's lifetime: the first three return
     * true, and the fourth and later return false.
     */
    var retryCount = 0

    open fun getRepeatMode(): Int = Player.REPEAT_MODE_ALL

    final override fun isLooping() = false


    final override fun onResumed() {
        currentItem?.setFullscreen(true)
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, false)
    }

    override fun onPaused() {
        currentItem?.setFullscreen(false)
        super.onPaused()
    }

    final override fun onAttached() {
        currentItem?.setFullscreen(true)
        super.onAttached()
    }

    final override fun onDetached() {
        currentItem?.setFullscreen(false)
        VideoPlaybackControls.PlaybackControlsHelper.applyPlaybackState(this, true)
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(false)
    }

    final override fun startPlayback(
        toroPlayer: ActionHostView,
        containerRef: WeakReference<Container>,
        playbackInfo: PlaybackInfo?,
        allowsToAutoPlay: Boolean,
        wantsToPlay: Boolean?,
        shouldBuffer: Boolean?
    ) {
        //using last player id in case of recreated view
        if (playerHelper == null
            || lastPlayerId != currentItem?.getId()) {
            val builder = VideoPlayable.Builder()
            // Autoplay follows the item's fullscreen flag, defaulting to true when there is no
            // current item.
            builder.autoPlay = currentItem?.isFullscreen() ?: true
            builder.host = toroPlayer
            builder.uri = Uri.parse(currentItem?.getUrl() ?: "")
            builder.videoConfig = currentItem?.getConfig()
            playerHelper = builder.build()
            playerHelper?.repeatMode = getRepeatMode()
            attachListeners()
            updateMedia()
        }
        // Recorded after the check, so the next call reuses this player while the item id stays
        // the same.
        lastPlayerId = currentItem?.getId()
        playerHelper?.apply {
            this.containerRef = containerRef
            prepare(playbackInfo, allowsToAutoPlay)
        }
        // In this class stopPlayback ignores its flag and only pauses, so the freshly prepared
        // player stays paused.
        stopPlayback(SoundState.debugMode)
    }

    override fun stopPlayback(preventPause: Boolean) {
        playerHelper?.pause()
    }

    final override fun onSwitchedPlayback(isPreRendered: Boolean) {
        super.onSwitchedPlayback(false)
    }

    override fun handlePlayerError(error: PlaybackException): Boolean {
        retryCount++
        if (retryCount > 3) return false
        // Rebinding happens only while the view is attached; a detached view still counts toward
        // the limit and returns true.
        playerView?.takeIf { it.isAttachedToWindow }?.let {
            rebindPlayer(it)
        }
        return true
    }
}
