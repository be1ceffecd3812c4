/*
 * Ends a ZStoryFragmentType4 story animation. It reverses the given ObjectAnimator, fades two
 * views from opaque to clear and clears isAnimating. Here every actionId takes the else branch. If
 * outerRef is not the fragment, or outerRef2 is not the animator, the casts throw.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class StoryAnimationRunnable(val actionId: Int, val outerRef: Any, val outerRef2: Any) : Runnable {
    override fun run() {
        when (actionId) {
            // Action 0 is in StoryAnimationRunnableLibraryInternals.
            else -> {
                val fragment = outerRef as ZStoryFragmentType4
                val animator: ValueAnimator = outerRef2 as ObjectAnimator
                // Stops silently when the fragment is not added or has no activity.
                val safeRef = fragment.takeIf { it.isAdded } ?: return
                val activity = safeRef.activity ?: return
                // When the activity is finishing or destroyed, isAnimating stays unchanged, just
                // as it does on the early returns above.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val safeAnimator = animator
                    val safeBinding = fragment.binding!!
                    safeAnimator.reverse()
                    // The fades end 50 and 100 ms short of animationDuration. Example: with 500,
                    // the message fades over 450 ms and the dummy view over 400 ms.
                    safeBinding.animationMessage
                            .apply {
                                alpha = 1f
                                animate()
                                        .alpha(0f)
                                        .setDuration(fragment.animationDuration - 50)
                                        .setListener(null)
                            }
                    safeBinding.dummyAnimationView.apply {
                        alpha = 1f
                        animate()
                                .alpha(0f)
                                .setDuration(fragment.animationDuration - 100)
                                .setListener(null)
                    }
                    fragment.isAnimating = false
                }
            }
        }
    }
}
