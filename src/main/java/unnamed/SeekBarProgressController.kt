/*
 * Copies an ExoPlayer's position and state onto a SeekBar and turns user drags into seeks. Player
 * callbacks drive it: onStart installs the drag listener, onDurationChanged sets the bar's
 * maximum, and onSeek either jumps the bar or animates it for 400 ms. onPause and each new seek
 * first cancel any running animation. If the given view is not a SeekBar, every call has no
 * effect.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

internal class SeekBarProgressController(view: View, private val viewModel: VideoPlayerController) :
    PlayerEventListener {

    private val seekBar: SeekBar? = view as? SeekBar
    private var progressAnimator: ObjectAnimator? = null

    /**
     * When the progress animation ends or is cancelled, the bar resets to 0 if the player is at
     * position 0 or there is no player.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if ((viewModel.exoPlayer?.currentPosition ?: 0L) == 0L) {
                seekBar?.progress = 0
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            if ((viewModel.exoPlayer?.currentPosition ?: 0L) == 0L) {
                seekBar?.progress = 0
            }
        }
    }

    override fun onStart() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            private var wasPlaying = false

            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // Remembers whether playback was running, so that releasing the thumb resumes only in
            // that case. Playback is paused for the drag and the player is unmuted.
            override fun onStartTrackingTouch(bar: SeekBar?) {
                wasPlaying = viewModel.isPlaying()
                viewModel.exoPlayer?.playWhenReady = false
                viewModel.isMuted = false
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Seeks to the bar's progress, read as milliseconds, or to 0 when the bar is null.
                viewModel.exoPlayer?.seekTo(bar?.progress?.toLong() ?: 0)
                if (wasPlaying) {
                    viewModel.play()
                }
            }
        })
    }

    /**
     * Listeners are removed only after cancel and end, so animatorListener still runs its
     * reset-to-0 check for the discarded animator.
     */
    private fun cancelAnimation() {
        progressAnimator?.cancel()
        progressAnimator?.end()
        progressAnimator?.removeAllListeners()
        progressAnimator = null
        seekBar?.animation?.setAnimationListener(null)
    }

    override fun onPause() {
        cancelAnimation()
        // Moves the bar straight to the current position, or to 0 when there is no player.
        seekBar?.progress = (viewModel.exoPlayer?.currentPosition ?: 0L).toInt()
    }

    override fun onBufferingChanged(buffering: Boolean) {
        seekBar?.isEnabled = buffering
    }

    override fun onDurationChanged(duration: Long?) {
        duration?.let {
            seekBar?.max = it.toInt()
            seekBar?.isEnabled = true
        }
    }

    override fun onStop() {
        seekBar?.isEnabled = false
    }

    override fun onSeek(seekTo: Long) {
        cancelAnimation()

        // When the player is paused the bar jumps without animation; for example, seekTo 5000 sets
        // progress to 5000 at once.
        if (!viewModel.isPlaying()) {
            seekBar?.progress = seekTo.toInt()
            return
        }

        // Animates from the bar's current progress to the target at constant speed over 400 ms.
        progressAnimator = ObjectAnimator.ofInt(seekBar, "progress", seekTo.toInt())
        progressAnimator?.apply {
            duration = 400
        }
        progressAnimator?.apply {
            interpolator = LinearInterpolator()
        }
        progressAnimator?.addListener(animatorListener)
        progressAnimator?.start()
        seekBar?.clearAnimation()
    }

    override fun onStateChanged(state: Int) {
        seekBar?.progressDrawable?.colorFilter = ColorFilters.of(state)
        seekBar?.thumb?.colorFilter = ColorFilters.of(state)
    }
}
