package unnamed

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/**
 * Drives a ViewPager2 fake drag from an animated Int, moving the pager by the change since the
 * last frame.
 */
class CustomSwipeAnimatorListener(val previousValue: IntHolder, val viewPager: ViewPager2) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        // The change is negated: a value going from 100 to 130 gives -30, a drag of 30 pixels
        // towards the next page.
        val offsetPx = -(value - previousValue.value).toFloat()
        // moves the pager by the offset while a fake drag is running (ViewPager2 scrolls whole
        // pixels and carries fractions over to later frames)
        if (viewPager.isFakeDragging) {
            viewPager.fakeDragBy(offsetPx)
        }
        // Updated even when no fake drag runs, so the next drag frame does not jump.
        previousValue.value = value
    }
}
