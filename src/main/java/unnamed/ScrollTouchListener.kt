package unnamed

import android.view.MotionEvent
import android.view.View

/** Takes every touch, so the user can't scroll the view while it scrolls itself to a lock. */
class ScrollTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
}
