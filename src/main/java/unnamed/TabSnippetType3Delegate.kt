/*
 * Adapter delegate for TabSnippetType3Data. Each view holder it creates gets a new
 * BaseTabSnippetView, which receives the interaction passed in as its listener and the viewPager
 * field. The view is laid out at full width and content height, then wrapped as both arguments of
 * the holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data

class TabSnippetType3Delegate(
    interaction: SnippetInteraction3?
) : BaseSnippetAdapter<TabSnippetType3Data>(
    TabSnippetType3Data::class.java
) {

    val listener: ActionCallback? = interaction
    val viewPager: ViewPager? = null

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<TabSnippetInteraction> {
        val context = parent.context
        val view = BaseTabSnippetView(context)

        view.listener = listener
        view.setupWithViewPager(viewPager)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DataViewHolder(view, view)
    }

}
