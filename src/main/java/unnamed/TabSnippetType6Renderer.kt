/*
 * Renders TabSnippetType6Data rows. Each new holder wraps a fresh BaseTabSnippetView that gets the
 * shared listener and full-width, content-height layout. Rebinding goes through the base adapter's
 * binding.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data

class TabSnippetType6Renderer(val listener: ActionCallback?) :
    BaseSnippetAdapter<TabSnippetType6Data>(TabSnippetType6Data::class.java) {

    val viewPager: ViewPager? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BaseTabSnippetView(parent.context)
        view.listener = listener
        view.setupWithViewPager(viewPager)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The same view is passed as both the holder's item view and its data binder.
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: TabSnippetType6Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        item.let {
            // The cast throws ClassCastException for a holder that is not a DataViewHolder. A null
            // holder passes through as null.
            super.rebindView(it, holder as DataViewHolder<*>?, payloads)
        }

        for (payload in payloads) {
        }
    }
}
