/*
 * Drives a view's width from a ValueAnimator: each frame's Float value is cut to whole pixels,
 * written to the layout params and applied with requestLayout.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class WidthAnimatorListener(val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        // A safe cast is used, so a frame whose animated value is not a Float changes nothing.
        val value = animatedValue as? Float
        value?.let { width ->
            val params = view.layoutParams
            // toInt truncates, so 120.7 gives a width of 120.
            params.width = width.toInt()
            view.requestLayout()
        }
    }
}
