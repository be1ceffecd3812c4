/*
 * Shows the fragment's placeholder view once the grid has scrolled past the row index held in
 * alphaLiveData, and hides it otherwise; nothing changes while that value is null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ScratchCardScrollListener(val fragment: ReferralScratchCardFragment)
    : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val completeRow = fragment.alphaLiveData.value
        if (completeRow != null) {
            // Elvis binds tighter than >, so a missing or non-grid layout manager counts as
            // position 0; with completeRow 3, a first visible item of 4 shows the placeholder and
            // 3 hides it.
            if ((recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager)?.findFirstVisibleItemPosition()
                    ?: 0 > completeRow) {
                fragment.placeholderView?.visibility = View.VISIBLE
            } else {
                fragment.placeholderView?.visibility = View.GONE
            }
        }
    }
}
