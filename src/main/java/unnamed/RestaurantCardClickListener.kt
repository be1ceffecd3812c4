package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

class RestaurantCardClickListener(
    val data: V2RestaurantCardDataType4,
    val cardView: ZV2RestaurantCardType4,
    val actionItemData: ActionItemData
) : View.OnClickListener {
    /**
     * Tracking runs only when a screen logger is registered. The bottom action is forwarded either
     * way, and is skipped only when the card has no interaction.
     */
    override fun onClick(v: View?) {
        TrackingRegistry.logger?.let { logger ->
            logger.onLoading()
            TrackingEventSender.trackClick(data.rightBlock)
        }
        cardView.interaction?.onBottomAction(actionItemData)
    }
}
