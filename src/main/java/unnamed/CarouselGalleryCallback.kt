/*
 * Carousel interaction callbacks bound to one carousel, most of which ignore their event. A close
 * click advances the carousel's pending track index, and a scroll end disables the snippet data.
 * Selecting an item presses the view, disables the data and looks up the media item at the
 * normalised current index. It then reports that item through the analytics helper when an event
 * logger exists, and finally toggles auto scroll.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

class CarouselGalleryCallback(val carousel: ZV2ResCardCarouselType15) : CarouselGalleryView.CarouselInteraction {
    override fun onAutoScrollProgress(url: String?, progress: Long, isVisible: Boolean) {

    }

    override fun onAutoScrollToggled(autoScrollEnabled: Boolean) {
    }

    override fun onCardClicked(button: ActionItemData?, source: CarouselGalleryRvData?) {
    }

    override fun onCloseClicked() {
        // Each close click adds one to the pending track index; this class never reads or resets
        // it.
        carousel.pendingTrackIndex++
    }

    override fun onCtaClicked(it: ActionItemData?, source: UniversalItemData?) {
    }

    override fun onDataBound(item: CarouselGalleryRvData?) {

    }

    override fun onFilterApplied(eventName: String, data: List<String>?) {
    }

    override fun onItemDismissed(url: String) {
    }

    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        // The pressed state (the scale animator) is posted so it is set after this callback returns.
        carousel.post { carousel.isPressed = true }
        carousel.snippetData?.enabled = false
        val normalIndexValue = carousel.getNormalisedCurrentIndex()
        val data: MediaSnippetType1Data? =
            carousel.snippetData?.mediaItems?.let { getItemOrNull(normalIndexValue, it) }
        val eventLoggerDataWrapper = EventLoggerUtils.logger
        // Reporting happens only when a logger is set, and the safe cast passes null when the
        // media data is not a TrackableItem.
        eventLoggerDataWrapper?.let {
            it.onLoading()
            AnalyticsHelper.instance.reportFailure(data as? TrackableItem, null)
        }
        carousel.toggleAutoScroll(true)
    }

    override fun onPageActionClicked(selectedPage: Int, it: ActionItemData?) {
    }

    override fun onScrollEnded() {
        carousel.snippetData?.enabled = false
    }

    override fun onSecondaryAction(button: ActionItemData?) {
    }

    override fun onSnippetShown(id: String?, isUserAction: Boolean?) {
    }

    override fun onTagClicked(tagData: ActionItemData?, item: CarouselGalleryRvData?, toasterData: TagData?) {
    }

    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    override fun onActionClicked3(it: ActionItemData?) {
    }
}
