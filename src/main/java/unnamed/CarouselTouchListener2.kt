/*
 * Clears the shared touch flag on every touch event and returns false, so the view still handles
 * the event itself.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class CarouselTouchListener2(val touchState: ValueHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        touchState.value = false
        return false
    }
}
