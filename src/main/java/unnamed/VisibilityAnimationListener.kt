package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * For an animation that shows [view], makes it visible when the animation starts; for one that
 * hides it, sets it gone when the animation ends.
 */
class VisibilityAnimationListener(private val view: View, private val show: Boolean) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        if (show) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!show) {
            view.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
