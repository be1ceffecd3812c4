/*
 * Handles carousel interaction events for a ZV2ResCardCarouselType11, but only item selection does
 * anything; all other callbacks are empty. On selection it posts a task to the carousel and looks
 * up the media item at the carousel's normalised current index. It reports that item through
 * AnalyticsHelper when an event logger exists, then turns auto-scroll back on.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11

class CarouselInteractionListener(private val carousel: ZV2ResCardCarouselType11) :
    CarouselGalleryView.CarouselInteraction {
    override fun onAutoScrollProgress(layoutId: String?, progress: Long, hasFinished: Boolean) {}

    override fun onAutoScrollToggled(isOn: Boolean) {}

    override fun onCardClicked(actionItemData: ActionItemData?, carouselData: CarouselGalleryRvData?) {}

    override fun onCloseClicked() {}

    override fun onCtaClicked(actionItemData: ActionItemData?, snippetData: UniversalItemData?) {}

    override fun onDataBound(data: CarouselGalleryRvData?) {}

    override fun onFilterApplied(eventName: String, key: List<String>?) {}

    override fun onItemDismissed(url: String) {}

    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        carousel.post(TaskRunnable12(2, carousel))
        val currentSnippetIndex = carousel.normalisedCurrentIndex
        // snippetData stays null when the carousel has no data or no media items.
        val snippetData: MediaSnippetType1Data? = carousel.snippetData?.mediaList?.let {
            ListUtils.getItemOrNull(currentSnippetIndex, it)
        }
        val logger = EventLoggerUtils.logger
        // Reporting happens only when a logger is registered; without one the selection is still
        // handled.
        if (logger != null) {
            logger.onLoading()
            // A missing item, or one that is not a TrackableItem, is passed as null.
            AnalyticsHelper.reportFailure(snippetData as? TrackableItem, null)
        }
        // Runs after every selection, whether or not logging took place.
        carousel.updateAutoScroll(true)
    }

    override fun onPageActionClicked(index: Int, actionItemData: ActionItemData?) {}
    override fun onSecondaryAction(actionItemData: ActionItemData?) {}

    override fun onActionClicked3(actionItemData: ActionItemData?) {}

    override fun onScrollEnded() {}

    override fun onSnippetShown(layoutId: String?, isVisible: Boolean?) {}

    override fun onTagClicked(tagData: ActionItemData?, actionSource: CarouselGalleryRvData?, tag: TagData?) {}

    override fun onToggleChanged(toggleData: ToggleButtonData?, sourceId: String) {}
}
