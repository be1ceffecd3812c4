/*
 * Touch listener for a view pager snippet that stops the snippet's auto scrolling on every touch
 * event, moves included.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ViewPagerTouchListener2(
    private val data: BaseViewPagerSnippetData<*>,
    private val viewPager: ZBaseViewPager<*, *, *, *>
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A touch stops auto scrolling and restores the normal scroll speed.
        data.shouldAutoScroll = false
        viewPager.viewPager.setScrollDurationFactor(1.0)
        // Returning false leaves the event unconsumed, so the pager still receives and handles the
        // touch.
        return false
    }
}
