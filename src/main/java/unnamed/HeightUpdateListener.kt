package unnamed

import android.animation.ValueAnimator
import android.view.View

/** Applies each animated height (an Int in px) to [view] while its card collapses. */
class HeightUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as? Int ?: return
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }
}
