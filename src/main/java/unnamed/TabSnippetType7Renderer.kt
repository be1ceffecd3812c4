/*
 * Adapts TabSnippetType7Data to RecyclerView rows: createViewHolder builds a full-width,
 * wrap-height BaseTabSnippetView wired to the listener, and rebindView passes updates to the base
 * class.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data

class TabSnippetType7Renderer(listener: ActionCallback?) :
    BaseSnippetAdapter<TabSnippetType7Data>(TabSnippetType7Data::class.java) {

    private val listener: ActionCallback? = listener

    val viewPager: ViewPager? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val baseTabSnippetView = BaseTabSnippetView(parent.context).apply {
            // The qualified reference is needed because inside apply, a bare listener would
            // resolve to the view's own property.
            this.listener = this@TabSnippetType7Renderer.listener
            setupWithViewPager(viewPager)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOrientation(1)
            setGravity(Gravity.CENTER_HORIZONTAL)
        }

        return DataViewHolder(baseTabSnippetView, baseTabSnippetView)
    }

    override fun rebindView(item: TabSnippetType7Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val data = item
        // holder is cast without a check, so it must be a DataViewHolder as built by
        // createViewHolder; a null or any other holder throws.
        val dataHolder = holder as DataViewHolder<*>
        super.rebindView(data, dataHolder, payloads)

        for (i in payloads) {
        }
    }
}
