/*
 * Adapter that builds full-width, wrap-height tab snippet views for TabSnippetDataType4 items. It
 * wires the shared listener into each view and wraps it in a DataViewHolder that acts as both the
 * item view and the bound view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4

class TabSnippetViewHolderFactory(private val listener: SnippetInteraction?) :
    BaseSnippetAdapter<TabSnippetDataType4>(TabSnippetDataType4::class.java) {

    /**
     * This field is a val set to null and never assigned again, so every view is set up with a
     * null pager.
     */
    private val viewPager: ViewPager? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BaseTabSnippetView(parent.context)
        view.listener = listener
        view.setupWithViewPager(viewPager)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(view, view)
    }

}
