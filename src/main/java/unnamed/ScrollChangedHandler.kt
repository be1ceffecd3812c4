package unnamed

import android.view.ViewTreeObserver
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

/**
 * Before API 23: re-places the stack's cards whenever its ScrollView parent scrolls.
 */
class ScrollChangedHandler(private val stack: SushiCollapsingCardStack) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        SushiCollapsingCardStack.refreshPosition(stack)
    }
}
