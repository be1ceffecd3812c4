package unnamed

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class ViewPagerAnimatorListener(@JvmField val pager: ViewPager2) : Animator.AnimatorListener {

    /**
     * Cancel and end both end the fake drag, so the pager is handled the same way however the
     * animation stops.
     */
    override fun onAnimationCancel(animation: Animator) {
        pager.endFakeDrag()
    }
    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    // Starts a fake drag on the pager unless the user is already dragging it.
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }
}
