/*
 * Intercepts raw touch events on the billboard pager. It decides whether the parent may steal the
 * gesture and turns a short press-and-release into a click on the current page. It relies on the
 * coordinates and last action that BillBoardType1VH.setCoordinates records.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.vh

import android.view.MotionEvent
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import kotlin.math.abs
import kotlin.math.max
import unnamed.getItemOrNull

class BillBoardTouchListener(private val billBoard: BillBoardType1VH) :
    ZViewPagerV2.TouchInterceptor {

    override fun onIntercept(event: MotionEvent?) {
        if (event == null) return
        billBoard.run {
            // Coordinates must be recorded first so that the distance check below uses this event.
            setCoordinates(event)
            val sc = billBoardData
            // The parent is blocked from intercepting only when the current item has more than one
            // sub-item; otherwise false leaves scrolling to the parent.
            billBoard.parent.requestDisallowInterceptTouchEvent(
                ((sc
                    ?.items?.let { items -> getItemOrNull(sc.currentPosition, items) } as?
                    V2ImageTextSnippetType67Data)?.items?.size ?: 0) > 1,
            )
            val diffX = abs(downCoordinates.first - upCoordinates.first)
            val diffY = abs(downCoordinates.second - upCoordinates.second)
            // A click needs an UP event and no more than touchSlop movement on either axis. For
            // example, a press at (10,10) released at (22,14) gives max(12,4) = 12 and counts as a
            // click if touchSlop is at least 12.
            if (max(diffX, diffY) <= touchSlop && lastMotionAction == MotionEvent.ACTION_UP) {
                interaction?.onBillBoardClicked(sc?.currentPosition ?: 0, sc)
            }
        }
    }
}
