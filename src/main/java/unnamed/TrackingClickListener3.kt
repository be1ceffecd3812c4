/*
 * Sends a click tracking event unless the lazily fetched data is null or disables click tracking,
 * then forwards the click to the wrapped listener with clickedView rather than v.
 */
package unnamed

import android.view.View

class TrackingClickListener3(
    private val clickListener: View.OnClickListener,
    private val clickedView: View,
    private val trackingData: () -> TrackableItem?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = trackingData()
        if (data != null && !data.disableClickTracking()) {
            TrackingEventSender.trackClick(data)
        }
        clickListener.onClick(clickedView)
    }
}
