/*
 * Chains a second animation onto another. When the watched animator ends, it starts
 * ViewAnimations' slideY on the image view with 700 ms, a BounceInterpolator and the single value
 * 0f. Start, cancel and repeat events do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

class BounceAnimatorListener2(
    view: ZRoundedImageView
) : Animator.AnimatorListener {
    val imageView: ImageView = view

    override fun onAnimationStart(animation: Animator) {
        // No implementation needed
    }

    override fun onAnimationEnd(animation: Animator) {
        // A new animator is built on every end event.
        ViewAnimations
            .Animations.slideY(
                imageView,
                700L,
                BounceInterpolator(),
                *floatArrayOf(0f)
            ).start()
    }

    override fun onAnimationCancel(animation: Animator) {
        // No implementation needed
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No implementation needed
    }
}
