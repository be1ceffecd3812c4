package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zomato.android.zmediakit.video.helper.viewhelper.DefaultZomatoVideoLifecycleHelper

/**
 * Resumes and pauses the player of [DefaultZomatoVideoLifecycleHelper] with the lifecycle.
 */
class VideoLifecycleObserver2(val helper: DefaultZomatoVideoLifecycleHelper) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleHolder, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME ->
                with(helper.viewModel) {
                    // Skips the restart if already playing, so a repeated ON_RESUME does not
                    // prepare the player twice.
                    if (!isPlaying()) {
                        interaction.resume()
                        preparePlayer(resumePosition)
                    }
                }

            Lifecycle.Event.ON_PAUSE ->
                with(helper.viewModel) {
                    interaction.pause()
                    // The position is read before release, and the field is nulled so the next
                    // resume prepares a fresh player.
                    exoPlayer?.let {
                        resumePosition = it.currentPosition
                    }
                    exoPlayer?.stop()
                    exoPlayer?.release()
                    exoPlayer?.removeListener(playerListener)
                    exoPlayer = null
                }

            else -> Unit
        }
    }
}
