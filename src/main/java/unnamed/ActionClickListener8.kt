/*
 * Handles a click on a carousel action by passing the holder's data and the action to the carousel
 * handler. If a logger exists, it also reports tracking, and then it clears the item's highlight.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionClickListener8(
    val viewHolder: ActionCarouselAdapter.ViewHolder,
    val actionData: ActionItemData?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The !! and the cast throw if the holder has no interaction or if that interaction is not
        // a CarouselActionHandler.
        val interaction = viewHolder.interaction!! as CarouselActionHandler
        interaction.handleAction(viewHolder.data, null, actionData)

        EventLoggerUtils.logger?.let { tracker ->
            tracker.onLoading()
            val trackable = viewHolder.data
            TrackingEventSender.instance.reportSuccess(
                trackable as? TrackableItem,
            )
        }

        // Clear the highlight state of the item once it has been clicked
        val restaurantData = viewHolder.data as? HighlightableItemData
        restaurantData?.let {
            it.galleryData?.shouldAutoScroll = false
            it.isHighlighted = false
        }
    }
}
