package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

class AlertButtonClickListener2(
    private val interaction: PopupViewHolder,
    private val alertData: AlertData,
    private val buttonData: ButtonData
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The negative action always runs, even with tracking disabled or no AtomicLibTracking
        // tracker; tracking follows it.
        interaction.communicator.onActionClick(alertData.negativeAction)
        if (!buttonData.disableClickTracking()) {
            val tracker = AtomicLibTracking.tracker
            if (tracker != null) {
                tracker.prepareTracking()
                EventTracker.sendEvent(TrackingEventSender.instance, buttonData, null, 14)
            }
        }
    }
}
