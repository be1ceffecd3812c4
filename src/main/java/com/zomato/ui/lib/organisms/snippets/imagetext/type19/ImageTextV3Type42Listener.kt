/*
 * Selecting a v3 type 42 snippet selects the bound item on the host's interaction. Deselection
 * does nothing, so nothing is undone.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import unnamed.CarouselGalleryRvDataItem
import unnamed.V3Type42Callback

class ImageTextV3Type42Listener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : V3Type42Callback {
    override fun onSnippetSelected(item: ZV3ImageTextSnippetDataType42?) {
        host.interaction?.onItemSelected(position)
    }

    override fun onSnippetDeselected(item: ZV3ImageTextSnippetDataType42?) = Unit
}
