/*
 * For the kinds handled here, starts a story fragment's progress animator and attaches a fresh
 * ProgressListener to its progress bar.
 */
package unnamed

import android.animation.ObjectAnimator
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class TaskRunnable8(val callback: Int, val note: Any?) : Runnable {
    override fun run() {
        when(callback){
            // Kinds 0-2 (library internals) are in TaskRunnable8LibraryInternals.
            else-> {
                // note must be a ZStoryFragmentType4, or this cast throws.
                val storyFragment = note as ZStoryFragmentType4
                val objectAnimator: ObjectAnimator? = storyFragment.progressAnimator
                objectAnimator?.start()
                // A null binding throws here, after the animator has already started.
                val kb = storyFragment.binding!!
                val c1 = storyFragment.ProgressListener()
                kb.vibesProgressBar.setZProgressChangeListener(c1)
            }
        }
    }
}
