/*
 * Adapter delegate for TabSnippetType8Data. Each holder wraps a new ZTabSnippetType8 view whose
 * interaction is the callback given to the constructor. rebindView runs the base rebind first and
 * then goes through the payloads.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8

class TabSnippetType8Delegate(
    callback: SnippetActionCallback?,
) : BaseSnippetAdapter<TabSnippetType8Data>(TabSnippetType8Data::class.java) {

    /**
     * The constructor's SnippetActionCallback is kept as an ActionCallback and passed to every tab
     * view created.
     */
    val callback: ActionCallback? = callback

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TabSnippetType8Renderer(ZTabSnippetType8(parent.context, interaction = callback))
    }

    override fun rebindView(
        universalData: TabSnippetType8Data,
        dataViewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = universalData
        // The cast is nullable, so a null holder passes through to super.rebindView and the
        // payload loop.
        val holder = dataViewHolder as DataViewHolder<TabSnippetType8Data>?
        super.rebindView(data, holder, payloads)

        for (payload in payloads) {
            if (payload is IndexHolder) {
                (holder?.itemView as? BaseTabSnippetView)?.let { tabSnippetView ->

                    if (tabSnippetView.childCount > 0) {
                    }
                }
            }
        }
    }
}
