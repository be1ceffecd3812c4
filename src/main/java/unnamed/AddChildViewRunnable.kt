/*
 * Runnable that, each time it runs, appends the held child view to the pager binding's indicator
 * layout.
 */
package unnamed

import android.view.View

import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50View

class AddChildViewRunnable(
    private val viewPager: ViewPagerSnippetType50View,
    private val childView: View
) : Runnable {
    override fun run() {
        viewPager.binding.indicatorLayout.addView(childView)
    }
}
