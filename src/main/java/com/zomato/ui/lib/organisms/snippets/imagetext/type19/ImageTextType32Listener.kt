/*
 * Routes type 32 snippet clicks to the host adapter. A subtitle click tracks the snippet and
 * selects the bound item. A button click tracks the bottom button and forwards its click action,
 * with the data, as a CTA. Title clicks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.ImageTextSnippetListener
import unnamed.TrackableItem
import unnamed.TrackingEventSender

class ImageTextType32Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ImageTextSnippetListener {
    override fun onTitleClick(data: ImageTextSnippetDataType32?) = Unit

    override fun onSubtitleClick(data: ImageTextSnippetDataType32?) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(data as? TrackableItem)
        }

        host.interaction?.onItemSelected(position)
    }

    override fun onButtonClick(data: ImageTextSnippetDataType32?) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            val bottomButton = data?.bottomButton
            // Here the tracked object is the bottom button, not the snippet. It is null when the
            // data or its button is missing.
            TrackingEventSender.instance.reportFailure(bottomButton as? TrackableItem)
        }

        host.interaction?.onCtaClicked(data?.bottomButton?.clickAction, data)
    }
}
