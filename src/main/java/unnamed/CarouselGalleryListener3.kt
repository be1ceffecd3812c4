/*
 * Reacts to a ZV2ResCardCarouselType3's gallery callbacks; only onItemSelected, onCloseClicked and
 * onScrollEnded do any work, and the other callbacks are empty. On a selection it marks the
 * carousel pressed, stops auto-scroll, looks up the media item at the normalised current index,
 * and hands that item's click action to the restaurant interaction. All of these methods read or
 * change the carousel's currentCarouselData, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

class CarouselGalleryListener3(val carousel: ZV2ResCardCarouselType3): CarouselGalleryView.CarouselInteraction {
    override fun onCardClicked(data: ActionItemData?, source: CarouselGalleryRvData?) {
    }

    override fun onItemDismissed(url: String) {

    }

    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        // Posting runs the change on a later pass of the view's message queue, after this callback
        // returns.
        carousel.post { carousel.isPressed = true }

        // Both flags are cleared so the carousel stops advancing after a user pick; when
        // currentCarouselData is null, neither flag is set.
        carousel.currentCarouselData?.carouselGalleryData?.shouldAutoScroll = false
        carousel.currentCarouselData?.autoScrollEnabled = false

        val index = carousel.normalisedCurrentIndex
        // data stays null when there is no current data or no mediaList, and then a null click
        // action is passed on below.
        val data = carousel.currentCarouselData?.mediaList?.let { getItemOrNull(index, it) }

        val interactions = carousel.restaurantInteraction
        (interactions as? CarouselActionHandler)?.apply {
            handleAction(
                carousel.currentCarouselData,
                data?.clickAction,
                carousel.currentCarouselData?.secondaryClickAction
            )
        }

        val logger = EventLoggerUtils.logger
        // Tracking runs only when a logger exists; the safe cast passes null when the item is not
        // a TrackableItem.
        if (logger != null) {
            logger.onLoading()
            TrackingEventSender.instance.reportFailure(data as? TrackableItem)
        }
    }

    override fun onSecondaryAction(data: ActionItemData?) {
    }

    override fun onTagClicked(data: ActionItemData?, source: CarouselGalleryRvData?, tagData: TagData?) {
    }

    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    override fun onAutoScrollProgress(animateToValue: String?, animationDurationInMillis: Long, reset: Boolean) {
    }

    override fun onAutoScrollToggled(isEnabled: Boolean) {
    }

    override fun onCloseClicked() {
        // Each close tap adds one to the carousel's counter.
        carousel.apply { onCloseClickedCount++ }
    }

    override fun onScrollEnded() {
        // Ending a scroll turns auto-scroll off for the current data only, leaving
        // carouselGalleryData.shouldAutoScroll as it is.
        carousel.currentCarouselData?.autoScrollEnabled = false
    }

    override fun onSnippetShown(snippetId: String?, atomic: Boolean?) {
    }

    override fun onPageActionClicked(position: Int, data: ActionItemData?) {
    }

    override fun onCtaClicked(data: ActionItemData?, source: UniversalItemData?) {
    }

    override fun onFilterApplied(eventName: String, payload: List<String>?) {
    }

    override fun onActionClicked3(data: ActionItemData?) {
    }

    override fun onDataBound(snippetData: CarouselGalleryRvData?) {
    }
}
