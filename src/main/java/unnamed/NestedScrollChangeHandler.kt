/*
 * A scroll listener that hands the stack and the scrolled view to the stack's static
 * onNestedScroll.
 */
package unnamed

import androidx.core.widget.NestedScrollView
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

/**
 * Re-places the stack's cards whenever its NestedScrollView parent scrolls.
 */
class NestedScrollChangeHandler(private val stack: SushiCollapsingCardStack) : NestedScrollView.OnScrollChangeListener {
    /**
     * The scroll offsets are ignored; only the scrolled view is passed on.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        SushiCollapsingCardStack.onNestedScroll(stack, v)
    }
}
