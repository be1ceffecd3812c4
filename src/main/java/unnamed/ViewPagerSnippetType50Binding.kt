/*
 * Holds a ViewPagerSnippetType50View root with its indicator layout and ViewPager2; getRoot
 * returns the root as the snippet view's type, so callers need no cast.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50View

/**
 * Binding of R.layout.view_pager_snippet_type50, with the views that ViewPagerSnippetType50View reads.
 */
class ViewPagerSnippetType50Binding(
    @JvmField val rootView: ViewPagerSnippetType50View,
    @JvmField val indicatorLayout: LinearLayout,
    @JvmField val pager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): ViewPagerSnippetType50View = rootView
}
