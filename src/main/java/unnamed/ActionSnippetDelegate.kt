/*
 * Supplies list rows for MultilineTextSnippetDataType7 data, whose class it passes to its base
 * adapter; each row it creates is a MultilineTextSnippetType7 tied to the interaction held here.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7

/** Renders a MultilineTextSnippetDataType7 as a MultilineTextSnippetType7 whose button taps go to interaction. */
class ActionSnippetDelegate(private val interaction: MultilineTextSnippetType7.Interaction?) :
    BaseSnippetAdapter<MultilineTextSnippetDataType7>(MultilineTextSnippetDataType7::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A new snippet is made on each call, in the parent's context, and every row gets this
        // same interaction, which may be null.
        val snippet = MultilineTextSnippetType7(parent.context, interaction = interaction)
        return DataViewHolder(snippet, snippet)
    }
}
