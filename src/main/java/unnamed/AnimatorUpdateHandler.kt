/*
 * Feeds each value-animator frame to one of two views, chosen by kind. Kind 0 treats the view as a
 * ZUnlockButton and sets its locked background width. Any other kind treats it as an
 * OverflowPagerIndicator and sets its scroll position. The view must match the kind, or the cast
 * throws.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

class AnimatorUpdateHandler(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val this_ = view as ZUnlockButton
                val animatedValue = animator.animatedValue
                // A non-Int frame value is skipped here, while the other branch's hard cast would
                // throw.
                val intValue = (animatedValue as? Int)
                if (intValue != null) {
                    val int = intValue
                    this_.binding.lockedBg.layoutParams.width = int
                    // Changing the width in layoutParams does not remeasure by itself, so a layout
                    // pass is requested.
                    this_.binding.lockedBg.requestLayout()
                }
            }
            else -> {
                val this_ = view as OverflowPagerIndicator
                val interpolator = OverflowPagerIndicator.INTERPOLATOR
                val value = animator.animatedValue as Int
                this_.scrollPosition = value
                this_.invalidate()
            }
        }
    }
}
