/*
 * When the animation it listens to ends, this listener starts a bounce-interpolated set that
 * scales the image view's X and Y together back to 1f. Start, repeat and cancel do nothing.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

class BounceAnimatorListener(view: ZRoundedImageView) : Animator.AnimatorListener {
    private val imageView: ImageView = view

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A new set is built on every end event, so each finished animation gets its own bounce.
        val animSetXY = AnimatorSet()
        animSetXY.interpolator = BounceInterpolator()
        animSetXY.playTogether(
            ViewAnimations2.Animations.scaleX(
                imageView,
                700,
                1f
            ), ViewAnimations2.Animations.scaleY(imageView, 700, 1f)
        )
        animSetXY.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
