/*
 * Reacts to page changes of the billboard pager, working entirely through the BillBoardType1VH
 * passed in and its billBoardData, normalisePosition and playback methods. While the pager is
 * dragged or settling, playback is paused, and it is resumed once the pager is idle. When a page
 * is selected, it stores the position and notifies the interaction. It also flags the selected
 * page view and its two neighbours and updates each item's checked state. Finally, it logs
 * one-time tracking for the selected item and its chosen sub-item and hands the neighbours' images
 * to ImageLoadHelper.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.vh

import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import android.widget.ImageView
import unnamed.CheckableItem
import unnamed.EventLoggerUtils
import unnamed.ImageLoadHelper
import unnamed.AnalyticsHelper
import unnamed.SoundState
import unnamed.getItemOrNull
import unnamed.ViewPagerUtils

class BillBoardPageChangeListener(private val billBoard: BillBoardType1VH) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        billBoard.apply {
            // Every non-idle state (dragging or settling) pauses, so media stays paused for the
            // whole swipe.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                resumePlayback()
            } else {
                pausePlayback()
            }
        }
    }

    override fun onPageSelected(selectedPage: Int) {
        billBoard.apply {
            val e = billBoardData
            // The raw adapter position is stored here; BillBoardTouchListener later reads it to
            // find the current item.
            e?.currentPosition = selectedPage
            interaction?.onBillBoardPageChanged(selectedPage, e)
            // findViewHolderForLayoutPosition returns null for pages that are not laid out, so
            // such neighbours are simply not updated.
            val recyclerView = viewPager2?.let { ViewPagerUtils.getRecyclerView(it) }
            (recyclerView?.findViewHolderForLayoutPosition(selectedPage)?.itemView as?
                    V2ImageTextSnippetType67)?.setPageSelected(true)
            (recyclerView?.findViewHolderForLayoutPosition(selectedPage - 1)?.itemView as?
                    V2ImageTextSnippetType67)?.setPageSelected(false)
            (recyclerView?.findViewHolderForLayoutPosition(selectedPage + 1)?.itemView as?
                    V2ImageTextSnippetType67)?.setPageSelected(false)
            // Items are indexed by data index, so selectedPage is mapped through normalisePosition
            // before comparing.
            billBoardData?.items?.forEachIndexed { position, item ->
                val selected = position == normalisePosition(selectedPage)
                (item as? CheckableItem)?.setChecked(selected)
                // For analytics
                if (selected) {
                    // The isTracked flag limits logging to the first selection of each data
                    // object; later selections of the same page log nothing.
                    val item67 = (item as? V2ImageTextSnippetType67Data)
                    item67?.takeIf { !it.isTracked }?.let {
                        EventLoggerUtils.logger?.apply {
                            onLoading()
                            AnalyticsHelper.instance.reportFailure(item as? BaseTrackingData, null)
                        }
                        it.isTracked = true
                    }
                    // With no selectedPosition, index 0 is used, so the first sub-item is the one
                    // logged.
                    val selectPosition = item67?.selectedPosition ?: 0
                    item67?.items?.let { getItemOrNull(selectPosition, it) }?.let {
                        it as? BaseTrackingData
                    }?.takeIf { !it.isTracked }?.let {
                        EventLoggerUtils.logger?.apply {
                            onLoading()
                            AnalyticsHelper.instance.reportFailure(it, null)
                        }
                        it.isTracked = true
                    }
                }
            }
            // Handles the pages on either side of the selection; both positions go through
            // normalisePosition before indexing the items.
            for (position in listOf(selectedPage - 1, selectedPage + 1)) {
                val dataIndex = normalisePosition(position)
                val placeBoldItem = billBoardData?.items?.let { getItemOrNull(dataIndex, it) }
                val placeboldPayload = (placeBoldItem as? V2ImageTextSnippetType67Data)
                val pos = placeboldPayload?.selectedPosition ?: 0
                val mediaPayload =
                    (
                        placeboldPayload
                            ?.let { getItemOrNull(pos, it.items) }
                        )?.mediaContent?.payload as? ImageData
                // Only ImageData media passes the safe cast; any other media type is skipped.
                mediaPayload?.let {
                    ImageLoadHelper.applyScaleType(
                        it.url,
                        7,
                        ImageView.ScaleType.FIT_CENTER,
                        null,
                    )
                }
            }
            // Resumes playback for the newly current page and applies the shared
            // SoundState.isMuted value to all attached children.
            resumePlayback()
            setSoundState(SoundState.isMuted)
        }
    }
}
