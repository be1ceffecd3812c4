/*
 * Handles a tap on an alert button by always passing the alert's positive action to the popup's
 * communicator, whichever button was tapped, and then logging the click unless the button turns
 * click tracking off.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

class AlertButtonClickListener(val interaction: PopupViewHolder, val alertData: AlertData, val buttonData: ButtonData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        interaction.communicator.onActionClick(alertData.positiveAction)
        if (buttonData.disableClickTracking()) {
            return
        }
        // Nothing is logged when no logger is registered; otherwise onLoading runs before the
        // click is sent.
        val logger = TrackingRegistry.logger
        if (logger != null) {
            logger.onLoading()
            TrackingEventSender.trackClick(buttonData)
        }
    }
}
