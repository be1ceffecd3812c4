package unnamed

import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Playback stays disabled while [state] is null, so the owner must assign it.
 */
class LifecyclePlayerController(
    zPlayerView: PlayerView,
    viewModel: PlaybackStateListener,
    shouldEnableAudio: Boolean?
) :
    PlayerViewToroPlayer(zPlayerView, viewModel, shouldEnableAudio, null) {

    var state: Lifecycle.State? = null

    // Playback is only allowed once a state is known and it is not STARTED.
    override fun isPlayable(): Boolean =
        state != null && state != Lifecycle.State.STARTED && super.isPlayable()

}
