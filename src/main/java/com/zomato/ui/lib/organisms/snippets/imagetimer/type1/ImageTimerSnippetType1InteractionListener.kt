/*
 * Adapts the carousel gallery's callbacks to the image-timer snippet. Most callbacks are empty,
 * and only three act. When scrolling ends, manual scrolling is switched off in the snippet's
 * current data. A CTA click or a selected item forwards a click action to the snippet's
 * interaction. Selecting an item also queues a stop of the gallery's auto-scroll, clears both
 * scroll flags, and records a tracking click. All state is reached through snippet.data at call
 * time, so a rebind between callbacks changes which data they touch.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.TrackingEventSender
import unnamed.UniversalItemData

class ImageTimerSnippetType1InteractionListener(val snippet: ImageTimerSnippetType1) : CarouselGalleryView.CarouselInteraction {
    override fun onTagClicked(action: ActionItemData?, item: CarouselGalleryRvData?, tag: TagData?) {}

    override fun onDataBound(data: CarouselGalleryRvData?) {}
    override fun onPageActionClicked(position: Int, action: ActionItemData?) {}
    override fun onCardClicked(action: ActionItemData?, item: CarouselGalleryRvData?) {}
    override fun onSecondaryAction(action: ActionItemData?) { }
    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {}
    override fun onFilterApplied(eventName: String, selectedValues: List<String>?) {}
    override fun onCloseClicked() {}
    /**
     * Does nothing while the snippet has no data, because of the safe call.
     */
    override fun onScrollEnded() {
        snippet.data?.enableScrolling = false
    }

    override fun onAutoScrollToggled(pause: Boolean) { }
    override fun onSnippetShown(text: String?, hasAutoScroll: Boolean?) {}

    /**
     * The click action comes from the item's tag and not from the action argument. An item of
     * another type, or one without a tag, passes null to onActionClick.
     */
    override fun onCtaClicked(action: ActionItemData?, item: UniversalItemData?) {
        snippet.interaction?.onActionClick((item as? ImageTimerSnippetType1ContainerData)?.tag?.clickAction)
    }

    override fun onItemDismissed(url: String) {}

    override fun onAutoScrollProgress(id: String?, animDuration: Long, isIdeal: Boolean) {
    }

    override fun onActionClicked3(action: ActionItemData?) {}
    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        // stopAutoScroll is posted, so it runs after this callback returns, while the flags below
        // change at once.
        snippet.post {
            snippet.gallery.stopAutoScroll()
        }
        // Reads snippet.data once, so both flags are cleared on the same instance even if data is
        // replaced before the posted stop runs.
        val data = snippet.data
        data?.carouselData?.shouldAutoScroll = false
        data?.enableScrolling = false
        // The tap is reported with the whole snippet data; data that isn't trackable is skipped.
        TrackingEventSender.trackClick(snippet.data)
        // Uses the item's image click action, unlike onCtaClicked, which uses its tag's.
        snippet.interaction?.onActionClick((item.itemData as? ImageTimerSnippetType1ContainerData)?.imageData?.clickAction)
    }
}
