/*
 * Builds list rows for TabSnippetType5Data items. The base adapter is keyed by that data class,
 * and each new holder wraps a freshly built ZTabSnippetType5. Every view this factory creates
 * shares the one interaction callback it was given.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5

/** Renders tab snippet type 5; tab selections go to [interaction]. */
class TabSnippetType5ViewHolderFactory(private val interaction: ActionCallback?) :
    BaseSnippetAdapter<TabSnippetType5Data>(TabSnippetType5Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view gets the same interaction instance, and a null interaction is handed on as it
        // is.
        val view = ZTabSnippetType5(parent.context, interaction = interaction)
        // Full width and content height, so the tab row spans the parent and sizes to its tabs.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return DataViewHolder(view, view)
    }
}
