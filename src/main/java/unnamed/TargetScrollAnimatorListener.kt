package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

/**
 * Moves the indicator's drawing window to each animated target scroll position and redraws it.
 */
class TargetScrollAnimatorListener(private val indicator: ViewPager2OverflowIndicator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        indicator.targetScrollPosition = animation.animatedValue as Int
        indicator.invalidate()
    }
}
