package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.VideoConfig
import java.lang.ref.WeakReference
import java.util.Observable

/**
 * The view model behind one video: it holds the item, the player helper built for it and the
 * host view the container attached, and tells the bound views (controlsView) when a value they
 * show changes.
 */
open class BaseVideoVM : SoundState.SettingsObserver, Player.Listener {

    var currentItem: VideoData? = null

    var playerHelper: VideoPlayable? = null

    var toroPlayer: ActionHostView? = null

    var containerRef: WeakReference<Container>? = null

    @get:JvmName("getStoredPlaybackInfo")
    var playbackInfo: PlaybackInfo? = null

    var pendingAction: Runnable? = null

    var controlsView: ControllerHost? = null

    var thumbnailBitmap: Bitmap? = null

    /**
     * Id of the item the helper was built for, so a recreated view can tell whether to rebuild it.
     */
    var lastPlayerId: String? = null

    var onRecycleCallback: (VideoData?) -> Unit = {}

    /** Told with the item when the helper is released. */
    var onReleaseCallback: (VideoData?) -> Unit = {}

    /** Told when the player fails. */
    var errorHandler: (() -> Unit)? = null

    /** Told the video's width, height and pixel ratio once they are known. */
    var onFirstFrameListener: ((Int, Int, Float) -> Unit)? = null

    val handler: Handler? = Handler(Looper.getMainLooper())

    /** A callback registered while a failed video waits for the network to come back. */
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * VISIBLE while the video can't be shown (loading failed): the container shows its error,
     * retry and progress views then.
     */
    var placeholderVisibility: Int = View.GONE
        private set

    var overlayVisibility: Int = View.VISIBLE
        private set

    var isLandscape: Boolean = false

    val isLandscapeOrFullscreen: Boolean
        get() = isLandscape || currentItem?.isFullscreen() == true

    open fun setItem(item: VideoData?) {
        currentItem = item
    }

    open fun resolveVideoConfig(): VideoConfig? = currentItem?.getConfig()

    open fun getPlaybackInfo(): PlaybackInfo = playerHelper?.getLatestPlaybackInfo() ?: playbackInfo ?: PlaybackInfo()

    open fun getPlaybackConfig(): Boolean = currentItem?.isAutoPlay() ?: true

    open fun getAspectRatio(): Float? = currentItem?.getAspectRatio()?.takeIf { it > 0f }

    open fun getPadding(): Float? = null

    open fun isFullscreenAllowed(): Boolean = false

    open fun isSquareVideo(): Boolean = currentItem?.getAspectRatio() == 1f

    open fun isAutoPlay(): Boolean = currentItem?.isAutoPlay() ?: false

    /**
     * Builds the helper for [toroPlayer] when there is none (or the item changed), then prepares it
     * from [playbackInfo].
     */
    open fun startPlayback(
        toroPlayer: ActionHostView,
        containerRef: WeakReference<Container>,
        playbackInfo: PlaybackInfo?,
        allowsToAutoPlay: Boolean,
        wantsToPlay: Boolean?,
        shouldBuffer: Boolean?
    ) {
        if (playerHelper == null || lastPlayerId != currentItem?.getId()) {
            playerHelper?.release()
            val builder = VideoPlayable.Builder()
            builder.host = toroPlayer
            builder.autoPlay = wantsToPlay ?: allowsToAutoPlay
            builder.uri = android.net.Uri.parse(currentItem?.getUrl() ?: "")
            builder.videoConfig = currentItem?.getConfig()
            playerHelper = builder.build()
            attachListeners()
        }
        lastPlayerId = currentItem?.getId()
        playerHelper?.let {
            it.containerRef = containerRef
            it.prepare(playbackInfo, allowsToAutoPlay)
        }
    }

    open fun stopPlayback(preventPause: Boolean) {
        if (!preventPause) playerHelper?.pause()
    }

    open fun pausePlayback(preventPause: Boolean = false, detached: Boolean = false) {
        stopPlayback(preventPause)
        if (!detached) onPaused()
    }

    open fun pause() {
        playerHelper?.pause()
        onPaused()
    }

    /** Pauses the player (the bound item is to stop playing). */
    open fun clearItem() {
        playerHelper?.pause()
        onPaused()
    }

    /** Starts the player (the bound item is to play). */
    open fun releaseItem() {
        playerHelper?.play()
        onResumed()
    }

    open fun detach() {
        onDetached()
    }

    open fun releaseResources() {
        clearPlayer2()
    }

    open fun release() {
        clearPlayer2()
    }

    /** Releases the helper; the next startPlayback builds a new one. */
    open fun clearPlayer2() {
        playerHelper?.release()
        playerHelper = null
        toroPlayer = null
        onReleaseCallback(currentItem)
        onRelease()
    }

    /** The view the player shows in, while a host is attached. */
    val playerView: View?
        get() = toroPlayer?.getPlayerView()

    /** Registers this view model for the helper's player events (once). */
    fun attachListeners() {
        val listeners = playerHelper?.eventListeners?.listeners ?: return
        if (!listeners.contains(this)) listeners.add(this)
    }

    /** Applies the shared sound setting to the helper. */
    fun updateMedia() {
        setMuted(!SoundState.enabled)
    }

    /** Builds the helper again for [view]'s host and prepares it where the video stopped. */
    open fun rebindPlayer(view: View) {
        val host = toroPlayer ?: return
        val container = containerRef ?: return
        val info = getPlaybackInfo()
        playerHelper?.release()
        playerHelper = null
        startPlayback(host, container, info, true, true, null)
    }

    open fun clearPlayer() {
        releaseItem()
    }

    open fun hideControls() {}

    open fun retryCalled() {
        setProgressVisible(false)
        toroPlayer?.let { host -> containerRef?.let { startPlayback(host, it, getPlaybackInfo(), true, true, null) } }
    }

    open fun setProgressVisible(visible: Boolean) {
        placeholderVisibility = if (visible) View.VISIBLE else View.GONE
        controlsView?.onProgressVisibilityChanged()
    }

    open fun setOverlayHidden(hidden: Boolean) {
        overlayVisibility = if (hidden) View.GONE else View.VISIBLE
        controlsView?.onThumbnailChanged()
    }

    open fun setEnabled(enabled: Boolean) {}

    open fun setMuted(muted: Boolean) {
        if (muted) playerHelper?.mute() else playerHelper?.unmute()
    }

    open fun dismiss() {
        clearItem()
    }

    open fun isLooping(): Boolean = false

    open fun onResumed() {}

    open fun onPaused() {}

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRelease() {}

    open fun onVisibilityChanged(visible: Boolean) {
        if (!visible) clearItem()
    }

    open fun onSwitchedPlayback(isPreRendered: Boolean) {}

    /**
     * Returns true when the error was handled (the player is to be retried); a failed item shows
     * its placeholder.
     */
    open fun handlePlayerError(error: PlaybackException): Boolean {
        errorHandler?.invoke()
        setProgressVisible(true)
        return false
    }

    fun unregisterNetworkCallbackIfAny() {
        val callback = networkCallback ?: return
        val manager = toroPlayer?.getPlayerView()?.context
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        networkCallback = null
        manager.unregisterNetworkCallback(callback)
    }

    /** Replaces the helper, e.g. with one built again for the same item. */
    open fun setListener(newHelper: VideoPlayable) {
        playerHelper = newHelper
    }

    open fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {}

    /** The player has what it needs to play. */
    open fun onPlayerReady() {}

    open fun onVideoStart() {}

    /** The video played to its end. */
    open fun onVideoFinished() {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) onPlayerReady()
        if (playbackState == Player.STATE_ENDED) onVideoFinished()
        onPlayerStateChanged(playbackState, playerHelper?.playerHolder?.player?.playWhenReady == true)
    }

    override fun onPlayerError(error: PlaybackException) {
        handlePlayerError(error)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        onFirstFrameListener?.invoke(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio)
    }

    override fun onStateChanged() {
        setMuted(!SoundState.enabled)
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is SoundState.EnabledEvent) onStateChanged()
    }
}
