/*
 * Creates list view holders for text snippet type-13 data. Each view is built from the parent's
 * context and the optional interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data

class TextSnippetType13Delegate(private val interaction: TextSnippetType13Interaction?) : BaseSnippetAdapter<TextSnippetType13Data>(TextSnippetType13Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val textSnippetType13View = TextSnippetType13View(context, interaction)
        // Each row takes the full width of its parent and wraps its content height.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textSnippetType13View.layoutParams = params

        // The same view fills both arguments of DataViewHolder.
        return DataViewHolder(textSnippetType13View, textSnippetType13View)
    }
}
