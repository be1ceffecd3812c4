/*
 * Animator listener holding a ZUnlockButton; all four of its callbacks are empty, so attaching it
 * changes neither the animation nor the button.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.atom.ZUnlockButton

class UnlockButtonAnimatorListener(val button: ZUnlockButton) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
