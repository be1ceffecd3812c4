package unnamed

import android.net.Uri
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

open class ToroVideoPlayer : VideoItemModel(null) {

    var retryCount = 0

    open fun getRepeatMode(): PlaybackMode = PlaybackMode.LOOPING

    /**
     * Always reports not looping, separate from the repeat mode given to the player config.
     */
    final override fun isLooping() = false


    final override fun onResumed() {
        playerControls?.setFullscreen(true)
        PlaybackControlsHelper.applyPlaybackState(this, false)
    }

    override fun onPaused() {
        playerControls?.setFullscreen(false)
        super.onPaused()
    }

    final override fun onAttached() {
        playerControls?.setFullscreen(true)
        super.onAttached()
    }

    final override fun onDetached() {
        playerControls?.setFullscreen(false)
        PlaybackControlsHelper.applyPlaybackState(this, true)
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        // Always reports not visible to the base, whatever the argument.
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
        if (videoPlayable == null
            || lastPlayerId != playerControls?.id) {
            val context = toroPlayer.getPlayerView().context
            val configBuilder = VideoPlayerProvider.getInstance(context).getConfig().newBuilder()
            configBuilder.setRepeatMode(getRepeatMode())
            configBuilder.adListener = null
            val config = configBuilder.build()
            val videoExoPlayer = VideoPlayerProvider.getInstance(context)
                .createPlayer(config)
            val builder = VideoPlayable.Builder()
            // Auto-play defaults to true when there are no player controls.
            builder.autoPlay = playerControls?.isFullscreen() ?: true
            builder.host = toroPlayer
            builder.uri = Uri.parse(playerControls?.getUrl() ?: "")
            builder.videoConfig = playerControls?.getConfig()
            videoPlayable = builder.build(videoExoPlayer)
            attachListeners()
            updateMedia()
        }
        // The id is recorded after any rebuild so the next call can compare against it.
        lastPlayerId = playerControls?.id
        videoPlayable?.apply {
            this.containerRef = containerRef
            prepare(playbackInfo, allowsToAutoPlay)
        }
        // Ends by calling stopPlayback, which in this class pauses the playable whatever the
        // argument.
        stopPlayback(SoundState.debugMode)
    }

    override fun stopPlayback(preventPause: Boolean) {
        videoPlayable?.pause()
    }

    final override fun onSwitchedPlayback(isPreRendered: Boolean) {
        // Always passes false to the base, whatever isPreRendered is.
        super.onSwitchedPlayback(false)
    }

    override fun onPlayerError(error: PlaybackError): Boolean {
        // Errors one to three may rebind an active player view and return true. The fourth and
        // every later error return false.
        retryCount++
        if (retryCount > 3) return false
        playerView?.takeIf { PlayerViewUtils.isActive(it) }?.let {
            rebindPlayer(it)
        }
        return true
    }
}
