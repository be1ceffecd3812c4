/*
 * Holds auto-scroll off while the pager is pressed or dragged, and turns it back on for any other
 * action.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class ViewPagerTouchListener(private val viewPager: ZViewPagerSnippetType1) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            0 -> viewPager.updateAutoScroll(false)
            1 -> viewPager.updateAutoScroll(true)
            2 -> viewPager.updateAutoScroll(false)
            else -> viewPager.updateAutoScroll(true)
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
