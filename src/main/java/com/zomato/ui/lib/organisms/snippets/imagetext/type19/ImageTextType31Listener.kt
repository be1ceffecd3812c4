/*
 * When type 31 data arrives, reports it for tracking if a logger is set, then selects the bound
 * item on the host's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.ImageTextDataListener
import unnamed.TrackableItem
import unnamed.TrackingEventSender

class ImageTextType31Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ImageTextDataListener {
    override fun onImageTextData(data: ImageTextSnippetDataType31?) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            // The safe cast turns null or non-trackable data into null instead of throwing.
            TrackingEventSender.instance.reportFailure(data as? TrackableItem)
        }

        host.interaction?.onItemSelected(position)
    }
}
