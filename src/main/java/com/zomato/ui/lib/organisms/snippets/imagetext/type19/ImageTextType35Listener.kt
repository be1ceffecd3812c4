/*
 * Turns selection of a type 35 snippet into selection of the bound item on the host's interaction,
 * ignoring which data was selected.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import unnamed.CarouselGalleryRvDataItem
import unnamed.ImageTextType35Listener as ImageTextType35Interaction

class ImageTextType35Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ImageTextType35Interaction {
    override fun onSnippetSelected(type: ImageTextSnippetDataType35?) {
        host.interaction?.onItemSelected(position)
    }
}
