/*
 * Handles carousel gallery interactions for an ImageTextSnippetHolder, and acts only on item
 * selection and scroll end; every other callback is empty. Selecting an item turns autoscroll off
 * in the holder's data and switches the autoscroll type to gallery swipe. It then passes the click
 * actions of the media at the current page to the holder's animator, when that animator is a
 * CarouselActionHandler, and logs the item. onScrollEnded also turns autoscroll off.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

class CarouselGalleryListener(val presenter: ImageTextSnippetHolder) :
    CarouselGalleryView.CarouselInteraction {
    override fun onAutoScrollToggled(enabled: Boolean) {}
    override fun onCardClicked(actionItemData: ActionItemData?, data: CarouselGalleryRvData?) {}
    override fun onCloseClicked() {}
    override fun onCtaClicked(actionItemData: ActionItemData?, universalItemData: UniversalItemData?) {}
    override fun onDataBound(item: CarouselGalleryRvData?) {}
    override fun onFilterApplied(eventName: String, list: List<String>?) {}

    override fun onItemDismissed(url: String) {}

    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        // Posted to the item view, so the switch runs on a later pass of the view's message queue,
        // after this callback has returned.
        presenter.itemView.post { presenter.setAutoScrollTypeToGallerySwipe() }
        presenter.data?.carouselData?.shouldAutoScroll = false
        presenter.data?.autoScrollEnabled = false

        // The media item comes from the holder's current page index, not from the selected item
        // passed to this method.
        val clickedPosition = presenter.currentPageIndex
        val clickedItemData: MediaSnippetType1Data? =
            presenter.data?.getMediaList()?.let { getItemOrNull(clickedPosition, it) }
        val eventAnimator = presenter.mediaAnimator
        if (eventAnimator is CarouselActionHandler) eventAnimator.handleAction(presenter.data, clickedItemData?.clickAction, presenter.data?.secondaryClickAction)
        // Tracking data is filled in only when the item exists and has none of its own, so
        // item-level tracking is never overwritten by the snippet's list.
        if (clickedItemData?.trackingDataList == null && clickedItemData != null) {
            clickedItemData.trackingDataList = presenter.data?.trackingDataList
        }
        EventLoggerUtils.logger?.apply {
            onLoading()
            TrackingEventSender.reportFailure(clickedItemData)
        }
    }

    override fun onPageActionClicked(pagePosition: Int, actionItemData: ActionItemData?) {}
    override fun onActionClicked3(actionItemData: ActionItemData?) {}
    override fun onScrollEnded() {
        presenter.data?.autoScrollEnabled = false
    }

    override fun onSecondaryAction(actionItemData: ActionItemData?) {}

    override fun onSnippetShown(s: String?, b: Boolean?) {}

    override fun onTagClicked(actionItemData: ActionItemData?, data: CarouselGalleryRvData?, tagData: TagData?) {}

    override fun onToggleChanged(toggleData: ToggleButtonData?, sourceId: String) {}

    override fun onAutoScrollProgress(s: String?, l: Long, b: Boolean) {}

}
