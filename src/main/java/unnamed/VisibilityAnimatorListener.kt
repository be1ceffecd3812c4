/*
 * Animator listener that runs endAction and then hides the view as GONE when an animation ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(
    val view: View,
    val endAction: () -> Unit,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // endAction runs before the view is set GONE, so it still sees the earlier visibility.
        endAction()
        view.visibility = View.GONE
    }
}
