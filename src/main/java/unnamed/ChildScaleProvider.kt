/*
 * Returns a fixed fraction for each kind of child view: 0.6 for ZViewPagerV2, 0.5 for
 * BillBoardType1VH and 0.8 for any other view.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH

class ChildScaleProvider : ViewFractionProvider {
    override fun getFraction(child: View): Float {
        return when (child) {
            is ZViewPagerV2 -> {
                0.6f
            }
            is BillBoardType1VH -> {
                0.5f
            }
            else -> {
                0.8f
            }
        }
    }
}
