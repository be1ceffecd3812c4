/*
 * On an info rail type 8 button click, reports the button data to tracking when a logger exists,
 * then selects the bound item through the host's interaction. The button id is not used.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8
import unnamed.CarouselGalleryRvDataItem
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender

class InfoRailType8Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ZInfoRailType8.Interaction {
    override fun onButtonClicked(id: String?, data: ButtonData?) {
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(data)
        }

        host.interaction?.onItemSelected(position)
    }
}
