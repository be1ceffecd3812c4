/*
 * Passes carousel callbacks on to a ZV2RestaurantCardType8 and acts on only two of them; every
 * other callback body is empty. Selecting an item posts a PressedStateRunnable to the card, clears
 * the auto-scroll and selected flags on the card's current data, reports that data to the tracker
 * and forwards its click action to the card's interaction. Ending a scroll only clears the
 * selected flag. RestaurantCardType8Delegate reads these flags when it decides whether to restart
 * auto-scroll.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView.CarouselInteraction
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.UniversalItemData
import unnamed.PressedStateRunnable
import unnamed.SnippetData
import unnamed.TrackingRegistry

/**
 * Suppresses the EmptyFunctionBlock check for the many callbacks below whose bodies are left
 * empty.
 */
@Suppress("EmptyFunctionBlock")
class CardInteractionListener(val card: ZV2RestaurantCardType8) : CarouselInteraction {
    override fun onPageActionClicked(position: Int, data: ActionItemData?) {}

    override fun onTagClicked(
        data: ActionItemData?,
        source: CarouselGalleryRvData?,
        data1: TagData?,
    ) {}

    override fun onToggleChanged(
        data: ToggleButtonData?,
        sourceId: String,
    ) {}

    override fun onAutoScrollToggled(enabled: Boolean) {}

    override fun onCardClicked(
        data: ActionItemData?,
        source: CarouselGalleryRvData?,
    ) {}

    override fun onCtaClicked(
        data: ActionItemData?,
        snippet: UniversalItemData?,
    ) {}

    override fun onActionClicked3(data: ActionItemData?) {}

    override fun onFilterApplied(
        eventName: String,
        list: List<String>?,
    ) {}

    /**
     * Every step uses safe calls. With no current data, the flag writes are skipped, the tracker
     * gets null and the interaction gets a null action. With no tracker registered, nothing is
     * reported.
     */
    override fun onItemSelected(item: CarouselGalleryRvDataItem) {
        card.post(PressedStateRunnable(card))
        card.currentData?.extraInfo?.shouldAutoScroll = false
        card.currentData?.isSelected = false
        TrackingRegistry.getTracker()?.reportSuccess(card.currentData)
        card.interaction?.onActionPerformed(card.currentData?.clickAction)
    }

    override fun onSecondaryAction(data: ActionItemData?) {}

    override fun onCloseClicked() {}

    override fun onAutoScrollProgress(id: String?, progress: Long, isPause: Boolean) {}

    override fun onSnippetShown(id: String?, isFailed: Boolean?) {}

    override fun onItemDismissed(url: String) {}

    /**
     * Only the selection is cleared here, and shouldAutoScroll keeps whatever value it had.
     */
    override fun onScrollEnded() {
        card.currentData?.isSelected = false
    }

    override fun onDataBound(state: CarouselGalleryRvData?) {}
}
