package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Touches on a carousel: a multi-carousel's data ([ValueHolder]) stops paging by itself once the
 * user touches its pager; any other carousel (the v3 type 74 strip) keeps the gesture from its
 * parent.
 */
class CarouselTouchListener(val target: Any?) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (target is ValueHolder) {
            target.value = false
        } else {
            // Stops the parent from taking over the gesture, so the carousel keeps it.
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event to the view's own handling.
        return false
    }
}
