/*
 * Wraps a BillBoardType1VH as a data view holder and passes show and hide callbacks straight
 * through to it.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH

class BillBoardType1Wrapper(val viewHolder: BillBoardType1VH) : DataViewHolder<ViewPagerV2Data>(viewHolder), ViewCallbacks {
    override fun onShow() {
        viewHolder.onShow()
    }

    override fun onHide() {
        viewHolder.onHide()
    }
}
