/*
 * Adapter delegate for TextSnippetType17Data that builds a TextSnippetType17 for each new holder,
 * wired to the optional interaction listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data

class TextSnippetType17Delegate(private val interactionListener: SnippetInteraction3?) : BaseSnippetAdapter<TextSnippetType17Data>(TextSnippetType17Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TextSnippetType17(context, interactionListener = interactionListener)
        // The same view is passed as both DataViewHolder arguments.
        return DataViewHolder(view, view)
    }
}
