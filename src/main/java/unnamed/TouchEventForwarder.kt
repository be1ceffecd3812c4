/*
 * Passes each touch on the view to the presenter's gesture detector, if it has one, and always
 * consumes the event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class TouchEventForwarder(val fragment: VideoControlsPresenter) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val helper = fragment.getGestureDetector()
        if (helper != null) {
            helper.onTouchEvent(event)
        }
        return true
    }

}
