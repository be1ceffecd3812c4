/*
 * Connects a type 37 snippet's callbacks to the host adapter's interaction. Primary actions and
 * whole-data clicks become CTA clicks. A click action marks the snippet as loading-clicked before
 * forwarding. Secondary actions track the snippet and select the bound item. Toggle requests are
 * ignored, so the vote callback is never invoked here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.VoteResultCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.TrackableItem
import unnamed.TrackingEventSender

class ImageTextType37Listener(
    val snippetData: ImageTextSnippetDataType37,
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ZImageTextSnippetType37.Interaction {
    override fun onPrimaryAction(itemData: ActionItemData?, data: ImageTextSnippetDataType37?) {
        host.interaction?.onCtaClicked(itemData, data)
    }

    override fun onClickAction(itemData: ActionItemData?) {
        // The flag is set on the constructor's snippetData before forwarding, so it is set even
        // when no interaction is attached.
        snippetData.isLoadingClicked = true
        host.interaction?.onActionClicked3(itemData)
    }

    override fun onToggleRequest(data: ToggleButtonData?, callBack: VoteResultCallback) = Unit

    override fun onSecondaryAction(itemData: ActionItemData?, data: ImageTextSnippetDataType37) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(snippetData as? TrackableItem)
        }

        host.interaction?.onItemSelected(position)
    }

    override fun onDataClicked(data: ImageTextSnippetDataType37) {
        host.interaction?.onCtaClicked(data.clickAction, data)
    }
}
