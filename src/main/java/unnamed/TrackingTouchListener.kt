package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Reports a tap on a tracked item's view to the registered tracker. It never consumes the touch,
 * so the view's own click handling still runs.
 */
class TrackingTouchListener(private val item: TrackableItem) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && !item.disableClickTracking()) {
            TrackingRegistry.trackingProvider?.reportSuccess(item, null)
        }
        return false
    }
}
