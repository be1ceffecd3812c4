/*
 * Creates a full-width, content-height ZV2ImageTextSnippetType81 view for each
 * V2ImageTextSnippetType81Data item. The same optional listener is passed to every view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.ZV2ImageTextSnippetType81

class ImageTextSnippetAdapter(private val listener: ZV2ImageTextSnippetType81.Listener? = null) :
    BaseSnippetAdapter<V2ImageTextSnippetType81Data>(V2ImageTextSnippetType81Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A null listener is passed through unchanged.
        val view = ZV2ImageTextSnippetType81(parent.context, listener = listener).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The same view is given as both DataViewHolder arguments.
        return DataViewHolder(view, view)
    }
}
