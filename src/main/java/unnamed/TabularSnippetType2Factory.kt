/*
 * Adapter bound to TabularSnippetDataType2 that builds each holder around a new
 * TabularSnippetType2 view. The view is created from the parent's context with no attributes,
 * style 0 and the optional interaction listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2

class TabularSnippetType2Factory(private val interactionListener: SnippetInteraction3?) : BaseSnippetAdapter<TabularSnippetDataType2>(TabularSnippetDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TabularSnippetType2(parent.context, null, 0, interactionListener)
        return DataViewHolder(view, view)
    }
}
