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
        // The negative action always runs, even with tracking disabled or no screen logger;
        // tracking follows it.
        interaction.communicator.onActionClick(alertData.negativeAction)
        if (!buttonData.disableClickTracking()) {
            TrackingRegistry.logger?.let { logger ->
                logger.onLoading()
                TrackingEventSender.trackClick(buttonData)
            }
        }
    }
}
