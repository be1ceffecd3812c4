/*
 * Adapts a PlayerView and its BaseVideoVM to the SnippetDataProvider contract, passing nearly
 * every call on to the view model. attachContainer is the entry point: it hands this player, the
 * container reference and the playback info to the view model, then starts playback with this
 * instance's autoplay and mute overrides. Player order comes from positionProvider, which gives -1
 * by default and 0 after release.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

open class PlayerViewToroPlayer(
    val zPlayerView: PlayerView,
    val viewModel: BaseVideoVM,
    internal val autoPlayOverride: Boolean?,
    internal val muteOverride: Boolean?
) : SnippetDataProvider {

    /**
     * Replaced with ZeroPositionProvider on release, so getPlayerOrder() returns 0 afterwards.
     */
    var positionProvider: () -> Int = DefaultPositionProvider

    private object DefaultPositionProvider : (() -> Int) {
        override fun invoke(): Int = -1
    }

    private object ZeroPositionProvider : (() -> Int) {
        override fun invoke(): Int = 0
    }

    override fun getPlaybackInfo(): PlaybackInfo {
        return viewModel.getPlaybackInfo()
    }

    override fun getPlayerOrder(): Int {
        return positionProvider.invoke()
    }

    override fun release() {
        viewModel.release()
        positionProvider = ZeroPositionProvider
    }

    override fun detach() {
        viewModel.pausePlayback(false, true)
        viewModel.detach()
    }

    override fun pauseAndRelease() {
        viewModel.pause()
        viewModel.releaseResources()
    }

    override fun supportsPlayback(): Boolean = true

    /**
     * True only while the view model's player helper is playing; a missing helper counts as false.
     */
    override fun isMediaConfigured(): Boolean {
        return viewModel.playerHelper?.isPlaying() ?: false
    }

    override fun isFullscreenAllowed() = viewModel.isFullscreenAllowed()

    override fun getConfig(): VideoData? {
        return viewModel.currentItem
    }

    override fun getPlayerView(): View {
        return zPlayerView
    }

    override fun attachContainer(containerRef: WeakReference<Container>, playbackInfo: PlaybackInfo?) {
        // With no current item the call does nothing, so the view model keeps its previous player,
        // container and playback info.
        if (viewModel.currentItem != null) {
            viewModel.toroPlayer = this
            viewModel.containerRef = containerRef
            viewModel.playbackInfo = playbackInfo
            // The ResolveUriRunnable is stored as the pending action before startPlayback runs, so
            // it is already in place when playback begins.
            viewModel.pendingAction = ResolveUriRunnable(viewModel)
            viewModel.startPlayback(
                this,
                containerRef,
                playbackInfo,
                viewModel.getPlaybackConfig(),
                autoPlayOverride,
                muteOverride
            )
        }
    }

    override fun setContainer(container: Container?) { }

    override fun isPlayable(): Boolean {
        // Playable only when at least 65% of the view is visible, as ViewGeometry.visibleFraction
        // reports it for the parent; for example, 0.6 returns false and 0.65 returns true.
        val visibleFraction = ViewGeometry.visibleFraction(zPlayerView.parent, zPlayerView)
        return visibleFraction >= 0.65f
    }

    override fun hideControls() {
        viewModel.hideControls()
    }

    override fun onHide() {

    }

    override fun onShow() {}

}
