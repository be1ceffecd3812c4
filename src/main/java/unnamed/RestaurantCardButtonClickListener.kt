/*
 * Click listener for a button on a ZV2RestaurantCardType4 card. It holds the button's data and the
 * action to forward.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

class RestaurantCardButtonClickListener(val button: ButtonData, val card: ZV2RestaurantCardType4, val action: ActionItemData?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val logger = EventLoggerUtils.logger
        if (logger != null) {
            logger.onLoading()
            TrackingEventSender.instance.reportFailure(button)
        }
        // Runs whether or not a logger exists, and is skipped only when the card has no
        // interaction.
        card.interaction?.onTrailingAction(action)
    }
}
