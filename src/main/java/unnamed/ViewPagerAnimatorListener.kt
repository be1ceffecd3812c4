package unnamed

import android.animation.Animator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2

class ViewPagerAnimatorListener(@JvmField val pager: ViewPager2) : Animator.AnimatorListener {

    /**
     * Cancel and end both call pager.a(), so the pager is handled the same way however the
     * animation stops.
     */
    override fun onAnimationCancel(animation: Animator) {
        pager.a()
    }
    override fun onAnimationEnd(animation: Animator) {
        pager.a()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    // Starts a fake drag on the pager unless the user is already dragging it.
    override fun onAnimationStart(animation: Animator) {
        val pagerState = pager.C
        // Returns early when f is 1, leaving the drag timing and tracker untouched.
        if (pagerState.scrollEventAdapter.f == 1) {
            return
        }
        pagerState.requestedDragDistance = 0
        pagerState.actualDragDistance = 0
        pagerState.dragStartTime = SystemClock.uptimeMillis()
        val virtualVelocityTracker = pagerState.velocityTracker
        // An existing tracker is cleared and reused. The maximum fling velocity is read only when
        // a tracker is first obtained.
        if (virtualVelocityTracker != null) {
            virtualVelocityTracker.clear()
        } else {
            pagerState.velocityTracker = VelocityTracker.obtain()
            pagerState.maximumVelocity = ViewConfiguration.get(pagerState.viewPager.getContext()).getScaledMaximumFlingVelocity()
        }
        val scrollEventAdapter = pagerState.scrollEventAdapter
        scrollEventAdapter.e = 4
        scrollEventAdapter.d(true)
        if (scrollEventAdapter.f != 0) {
            pagerState.recyclerView.y0()
        }
        // The seeding event uses the drag start time as both down time and event time. Action 0 is
        // ACTION_DOWN at (0, 0).
        val elapsedRealtime = pagerState.dragStartTime
        val uptimeMillis = elapsedRealtime
        val motionEventObtain = MotionEvent.obtain(elapsedRealtime, uptimeMillis, 0, 0.0f, 0.0f, 0)
        pagerState.velocityTracker.addMovement(motionEventObtain)
        // The event is recycled right after it is fed to the tracker.
        motionEventObtain.recycle()
    }
}
