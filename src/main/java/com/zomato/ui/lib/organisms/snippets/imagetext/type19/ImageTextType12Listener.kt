/*
 * Turns a click on a type 12 image-text snippet into selection of the bound item on the host's
 * interaction. The clicked data is not passed on, and nothing happens when no interaction is set.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import unnamed.CarouselGalleryRvDataItem

class ImageTextType12Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ZImageTextSnippetType12.InteractionListener {
    override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        host.interaction?.onItemSelected(position)
    }
}
