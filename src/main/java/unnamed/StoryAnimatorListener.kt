/*
 * Sets the fragment's wasInteracted flag when its animation is cancelled. Start, end and repeat
 * events do nothing.
 */
package unnamed

import android.animation.Animator
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5

class StoryAnimatorListener(val fragment: ZStoryFragmentType5) : Animator.AnimatorListener {
  override fun onAnimationCancel(animator: Animator) {
    fragment.wasInteracted = true
  }

  override fun onAnimationEnd(animator: Animator) {
  }

  override fun onAnimationRepeat(animator: Animator) {
  }

  override fun onAnimationStart(animator: Animator) {
  }
}
