/*
 * A long press pauses the story: the flag is set, then either the background Lottie animation
 * (common story fragment) or a running progress animator is paused.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

class StoryLongClickListener(private val story: ZStoryFragmentType2) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        story.isPaused = true
        if (story.isFromCommonStoryFragment) {
            story.backgroundLottieView?.pauseAnimation()
        } else {
            val progressAnimator = story.progressAnimator
            if (progressAnimator != null && progressAnimator.isRunning) {
                progressAnimator.pause()
            }
        }
        // Returning true consumes the long click.
        return true
    }
}
