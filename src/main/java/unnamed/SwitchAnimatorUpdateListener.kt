/*
 * One animator update listener serving two targets, chosen by kind: 0 slides an
 * AeroBarSwipeListener's view to the animated X and recomputes isOpen from it, and any other value
 * counter-rotates a ZProgressLoader's two rings.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.atom.ZProgressLoader

class SwitchAnimatorUpdateListener(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind must match the target's type or the cast throws ClassCastException; animated values
        // that are not Float are ignored.
        when (kind) {
            0 -> {
                val t = target as AeroBarSwipeListener
                val next = animation.animatedValue as? Float
                if (next != null) {
                    t.translationX = next
                    t.mView.setTranslationX(next)
                    t.isOpen = t.interaction.canScrollTo(t.translationX)
                }
            }
            else -> {
                val t = target as ZProgressLoader
                val next = animation.animatedValue as? Float
                if (next != null) {
                    t.startRing.setRotation(next)
                    t.endRing.setRotation(-next)
                }
            }
        }
    }
}
