package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.atomiclib.atom.ZProgressLoader

/** Keeps the loader's isAnimating in step with its spin: set when it starts, cleared when it stops. */
class LoaderAnimatorListener(private val loader: ZProgressLoader) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        loader.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        loader.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        loader.isAnimating = false
    }
}
