/*
 * Handles a type 48 snippet action by reporting the snippet data for tracking when a logger is
 * present, then selecting the bound item. The action data itself is not forwarded.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ZImageTextSnippetType48
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.TrackableItem
import unnamed.TrackingEventSender

class ImageTextType48Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ZImageTextSnippetType48.Interaction {
    override fun onImageTextSnippetType48Action(actionData: ActionItemData?, data: ImageTextSnippetDataType48?) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            // Data that is not a TrackableItem is cast to null here.
            TrackingEventSender.instance.reportFailure(data as? TrackableItem)
        }

        host.interaction?.onItemSelected(position)
    }
}
