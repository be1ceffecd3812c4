/*
 * Relays image timer container clicks to the host adapter. A bare item click selects the bound
 * item. A click that carries container data forwards the action and that data as a CTA click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Container
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ContainerData
import unnamed.CarouselGalleryRvDataItem

class ImageTimerListener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ImageTimerSnippetType1Container.ImageTimerSnippetType1ContainerInteraction {
    override fun onItemClick(actionItem: ActionItemData) {
        host.interaction?.onItemSelected(position)
    }

    override fun onItemDataClick(actionItem: ActionItemData, data: ImageTimerSnippetType1ContainerData) {
        host.interaction?.onCtaClicked(actionItem, data)
    }
}
