/*
 * Reacts to gallery events for one ZV2ResCardCarouselType14 carousel. On a selection it queues a
 * stop of the media auto-scroll and marks the carousel data disabled. It then looks up the media
 * item at the carousel's normalised index, reports it when a logger exists, and finally calls
 * updateAutoScroll(true). A scroll end also marks the data disabled. Every other callback is an
 * empty implementation.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

class CarouselGalleryListener2(val carousel: ZV2ResCardCarouselType14) : CarouselGalleryView.CarouselInteraction {

    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        // Posted, so the auto-scroll stops on a later pass of the view's message queue, after the
        // rest of this method has run.
        carousel.post {
            carousel.media.stopAutoScroll()
        }

        // If carouselData is null, nothing is disabled and the lookup below yields null.
        carousel.carouselData?.isEnabled = false

        // The index comes from a static helper on the carousel class, not from the selected item,
        // so the item parameter takes no part in choosing what is reported.
        val index = ZV2ResCardCarouselType14.normalisedIndexOf(carousel)

        // The chain is null whenever carouselData or its mediaItems is null, and in that case null
        // is passed on to the tracking call.
        val actionData: MediaSnippetType1Data? =
            carousel
                .carouselData
                ?.mediaItems
                ?.let { CollectionUtils.getItemOrNull(index, it) }

        val logger = EventLoggerUtils.logger
        if (logger != null) {
            // The click is tracked only when a logger exists.
            logger.onLoading()
            TrackingEventSender.instance.reportFailure(actionData)
        }

        // This runs synchronously, so it happens before the posted stopAutoScroll block executes.
        carousel.updateAutoScroll(true)
    }

    /**
     * The callbacks from here to the end are empty, except onScrollEnded.
     */
    override fun onDataBound(carouselGalleryRvData: CarouselGalleryRvData?) { }

    override fun onCtaClicked(buttonData: ActionItemData?, carouselGalleryRvData: UniversalItemData?) { }

    override fun onTagClicked(
        tagActionData: ActionItemData?,
        carouselGalleryRvData: CarouselGalleryRvData?,
        tagData: TagData?
    ) {
    }

    override fun onPageActionClicked(position: Int, item: ActionItemData?) {}

    override fun onAutoScrollToggled(enabled: Boolean) { }

    override fun onCloseClicked() { }

    override fun onActionClicked3(actionData: ActionItemData?) { }

    override fun onItemDismissed(url: String) { }

    override fun onSecondaryAction(actionData: ActionItemData?) { }

    override fun onSnippetShown(id: String?, enabled: Boolean?) { }

    override fun onToggleChanged(toggleButtonData: ToggleButtonData?, sourceId: String) { }

    override fun onFilterApplied(eventName: String, absolutePaths: List<String>?) { }

    /**
     * Disables the carousel data the same way a selection does, but leaves auto-scroll alone.
     */
    override fun onScrollEnded() {
        carousel.carouselData?.isEnabled = false
    }

    override fun onCardClicked( primaryButtonData: ActionItemData?, carouselGalleryRvData: CarouselGalleryRvData?) { }

    override fun onAutoScrollProgress(id: String?, progress: Long, isFinished: Boolean) { }
}
