/*
 * Connects a crystal snippet in the pager to the host adapter's interaction. Action clicks are
 * forwarded with their index. Removal and hiding forward the bottom button's click action. Showing
 * the snippet logs it, then selects the bound item. Attach and post-order review callbacks do
 * nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import unnamed.CarouselGalleryRvDataItem
import unnamed.CrystalSnippetListener as CrystalSnippetInteractionListener
import unnamed.EventLoggerUtils
import unnamed.TrackableItem
import unnamed.TrackingEventSender

class CrystalSnippetListener(
    val host: ImageTextPagerAdapter,
    val snippetData: CrystalSnippetDataType1,
    val position: CarouselGalleryRvDataItem
) : CrystalSnippetInteractionListener {
    override fun onSnippetAttached(data: CrystalSnippetDataType1) = Unit

    override fun onActionClick(actionItem: ActionItemData?, data: CrystalSnippetDataType1?, pos: Int) {
        host.interaction?.onPageActionClicked(pos, actionItem)
    }

    override fun onPostOrderReviewClick(PostOrderReviewActionData: PostOrderReviewActionData?, data: CrystalSnippetDataType1?, pos: Int) = Unit

    /**
     * Removal and hiding forward the same action, which is null when the snippet has no bottom
     * button.
     */
    override fun onSnippetRemoved(data: CrystalSnippetDataType1) {
        host.interaction?.onSecondaryAction(data.bottomButton?.clickAction)
    }

    override fun onSnippetShown(data: CrystalSnippetDataType1) {
        // Tracking uses the constructor's snippetData, not the data argument, and runs only when a
        // logger exists. Selection happens either way.
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(snippetData as? TrackableItem)
        }

        host.interaction?.onItemSelected(position)
    }

    override fun onSnippetHidden(data: CrystalSnippetDataType1) {
        host.interaction?.onSecondaryAction(data.bottomButton?.clickAction)
    }
}
