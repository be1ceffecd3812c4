package unnamed

import android.view.View
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

/**
 * From API 23: re-places the stack's cards whenever its ScrollView parent scrolls.
 */
class ScrollChangeHandler(private val stack: SushiCollapsingCardStack) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        SushiCollapsingCardStack.onScrollViewChanged(stack, v)
    }
}
