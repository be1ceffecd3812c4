package unnamed

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2

/**
 * Drives a ViewPager2 fake drag from an animated Int, moving the pager by the change since the
 * last frame.
 */
class CustomSwipeAnimatorListener(val previousValue: IntHolder, val viewPager: ViewPager2) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        // The change is negated: a value going from 100 to 130 gives -30, so requestedDistance
        // grows by 30.
        val offsetPx = -(value - previousValue.value).toFloat()
        // moves the pager by the offset while a fake drag is running
        val dragger = viewPager.C
        if (dragger.dragState.isFakeDragging) {
            dragger.requestedDistance -= offsetPx
            // Scrolls whole pixels only; actualDistance records what was scrolled, so fractions
            // carry over to later frames.
            val step = Math.round(dragger.requestedDistance - dragger.actualDistance)
            dragger.actualDistance += step
            val time = SystemClock.uptimeMillis()
            val isHorizontal = dragger.viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val dx = if (isHorizontal) step else 0
            val dy = if (isHorizontal) 0 else step
            val x = if (isHorizontal) dragger.requestedDistance else 0f
            val y = if (isHorizontal) 0f else dragger.requestedDistance
            dragger.recyclerView.scrollBy(dx, dy)
            val event = MotionEvent.obtain(dragger.dragStartTime, time, MotionEvent.ACTION_MOVE, x, y, 0)
            dragger.velocityTracker.addMovement(event)
            event.recycle()
        }
        // Updated even when no fake drag runs, so the next drag frame does not jump.
        previousValue.value = value
    }
}
