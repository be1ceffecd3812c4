/*
 * Animator listener that writes each animated Int into one slot of a ViewPager2OverflowIndicator's
 * size array and then redraws the indicator.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

class IndicatorAnimatorUpdateListener2(val index: Int, val indicator: ViewPager2OverflowIndicator): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // An out-of-range index skips the write but still triggers invalidate, so it never throws.
        if (index >= 0 && index < indicator.indicatorSizes.size) {
            // The cast needs an Int-valued animator; a float-valued one would throw
            // ClassCastException.
            val animatedValue: Int = animation.animatedValue as Int
            indicator.indicatorSizes[index] = animatedValue
        }
        indicator.invalidate()
    }
}
