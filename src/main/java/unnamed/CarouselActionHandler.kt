package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Receives a tap on a media carousel card: the card's data, the tapped item's own click action
 * (null when there is none) and the card's secondary click action.
 */
interface CarouselActionHandler {
    fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?)
}
