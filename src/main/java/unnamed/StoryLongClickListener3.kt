/*
 * On a long press, marks the story as paused by touch and pauses its progress animator if it is
 * running.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1

class StoryLongClickListener3(private val storyFragment: ZStoryFragmentType1) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // The flag is set even when there is no animator or it is not running.
        storyFragment.wasPausedByTouch = true

        val animator = storyFragment.progressAnimator
        if (animator != null && animator.isRunning) {
            val pausedAnimator = storyFragment.progressAnimator
            if (pausedAnimator != null) {
                pausedAnimator.pause()
            }
        }
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true
    }
}
