/*
 * Adapter delegate that builds TextSnippetType20 views for TextSnippetType20Data items. The
 * interaction given to the constructor is stored as a SnippetInteractionProvider, so
 * SnippetInteraction3 must be a subtype of it. Each snippet is created with the parent's context
 * and passed twice to DataViewHolder.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data

class TextSnippetType20Creator(interaction: SnippetInteraction3?) : BaseSnippetAdapter<TextSnippetType20Data>(
    TextSnippetType20Data::class.java
) {
    /**
     * The interaction is handed to every snippet created here.
     */
    val listener: SnippetInteractionProvider? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val snippet = TextSnippetType20(context, interaction = listener)
        return DataViewHolder<TextSnippetType20Data>(snippet, snippet)
    }
}
