/*
 * Adapts gesture callbacks from a pager page to the host adapter's interaction: tap and long press
 * forward the item as a secondary action, while a swipe selects the bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.ActionItemCallback4
import unnamed.CarouselGalleryRvDataItem

class ActionItemListener(
    val host: ImageTextPagerAdapter,
    val position: CarouselGalleryRvDataItem
) : ActionItemCallback4 {

    override fun onTap(item: ActionItemData?) {
        host.interaction?.onSecondaryAction(item)
    }

    override fun onLongPress(item: ActionItemData?) {
        host.interaction?.onSecondaryAction(item)
    }

    override fun onSwipe(item: ActionItemData?) {
        host.interaction?.onItemSelected(position)
    }
}
