/*
 * Runs one UI action, chosen by actionType, on a target cast to the matching type: collapsing a
 * toolbar's action view, or moving a view pager snippet forward one page with wrap-around.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class DispatchRunnable7(private val actionType: Int, private val target: Any) : Runnable {

    override fun run() {
        // Any type other than 0 or 2 takes the view pager branch, so a target of the wrong class
        // fails the cast there.
        when (actionType) {
            0 -> (target as Toolbar).collapseActionView()
            // Type 2 only casts the target, which throws ClassCastException if it is not a
            // DetailedScratchCardActivity, and does nothing else.
            2 -> target as DetailedScratchCardActivity
            else -> {
                val type1 = target as ZViewPagerSnippetType1
                val viewPager = type1.viewPager
                // Without a view pager this run does nothing.
                if (viewPager != null) {
                    // Example: with adapter count 4, current item 3 wraps to 0 while item 1 moves
                    // to 2.
                    val nextItem = if (viewPager.currentItem == type1.adapter.count - 1) 0 else viewPager.currentItem + 1
                    // The wrap jumps without animation, after the indicator is detached and
                    // resetPending is set, so the page listener attaches it again.
                    if (nextItem == 0) {
                        val indicator = type1.indicator
                        indicator?.unregisterListeners()
                        type1.resetPending = true
                        viewPager.setCurrentItem(nextItem, false)
                    } else {
                        viewPager.setCurrentItem(nextItem)
                    }
                }
            }
        }
    }
}
