/*
 * Handles a type 16 snippet click in two steps. It first reports the clicked data to the tracking
 * sender, but only when a global logger is present. It then selects the bound item through the
 * host's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender

class ImageTextType16Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ZImageTextSnippetType16.Interaction {
    override fun onImageTextSnippetType16Clicked(data: ImageTextSnippetDataType16) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(data)
        }
        host.interaction?.onItemSelected(position)
    }
}
