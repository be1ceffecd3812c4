package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Once the collapse ends, lets [view] wrap its content again at its new, smaller size. */
class HeightAnimatorListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.layoutParams = view.layoutParams?.apply { height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT }
    }
}
