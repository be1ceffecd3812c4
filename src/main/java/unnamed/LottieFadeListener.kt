/*
 * Swaps v with the Lottie view across an animation. v is hidden when the animation starts. When it
 * ends, the Lottie view is hidden, stopped and rewound to progress 0, and v is shown again.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

class LottieFadeListener(val v: View, val mAnimationView: ZLottieAnimationView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    v.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
   mAnimationView.visibility = View.GONE
    mAnimationView.cancelAnimation()
    mAnimationView.progress = 0f
    v.visibility = View.VISIBLE
    }

    /**
     * Cancel and repeat leave the visibility unchanged.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
