/*
 * Pauses a story on long press. It sets animationsPaused, pauses the background and text animators
 * only if they have started, pauses the Lottie background, and returns true to consume the long
 * click.
 */
package unnamed

import android.view.View

import com.zomato.android.zcommons.zStories.ZStoryFragmentType5

class StoryPauseOnLongClickListener(val fragment: ZStoryFragmentType5) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        fragment.animationsPaused = true
        if (fragment.bgAnimator?.isStarted == true) {
            fragment.bgAnimator?.pause()
        }
        if (fragment.textAnimator?.isStarted == true) {
            fragment.textAnimator?.pause()
        }
        fragment.bgLottieView?.pauseAnimation()
        return true
    }
}
