/*
 * Wraps a click listener so each click first fires a "tap" tracking event. It then forwards to the
 * wrapped listener, passing the view given at construction rather than the view that was clicked.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class TrackingClickListener2(
    private val clickListener: View.OnClickListener,
    private val view: View,
    trackingData: BaseTrackingData?
) : View.OnClickListener {
    private val trackingData: TrackableItem? = trackingData

    override fun onClick(v: View?) {
        fireTrackingEvent(trackingData)
        
        clickListener.onClick(view)
    }

    private fun fireTrackingEvent(data: TrackableItem?) {
        // Tracking is skipped when there is no data, when click tracking is disabled, or when no
        // tracker is available.
        if (data == null || data.disableClickTracking()) return
        
        val trackerInstance = ResourceUtils2.getTracker() ?: return
        
        trackerInstance.trackEvent(data, "tap")
    }
}
