/*
 * Counts plays of a Lottie animation into the given AnimationData. Start sets lottiePlayedCount to
 * 1 and each repeat adds one, so three repeats give 4. Null data is ignored.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.atomiclib.data.image.AnimationData

class LottiePlayCountListener(private val animationData: AnimationData?) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        animationData?.let { it.lottiePlayedCount += 1 }
    }

    override fun onAnimationEnd(animation: Animator) { /* No op */
    }

    override fun onAnimationCancel(animation: Animator) { /* No op */
    }

    override fun onAnimationStart(animation: Animator) {
        animationData?.let {
            it.lottiePlayedCount = 1
        }
    }
}
