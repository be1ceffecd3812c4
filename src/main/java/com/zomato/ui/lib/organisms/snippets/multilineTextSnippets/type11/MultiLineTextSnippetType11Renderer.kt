/*
 * Creates list view holders for MultilineTextSnippetDataType11, each backed by a new
 * MultiLineTextSnippetType11.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

class MultiLineTextSnippetType11Renderer(
    interaction: SnippetInteraction3?
) : BaseSnippetAdapter<MultilineTextSnippetDataType11>(
    MultilineTextSnippetDataType11::class.java, 2
) {
    /**
     * This assignment compiles only if SnippetInteraction3 is a subtype of
     * MultiLineTextSnippetType11.Interaction, so this listener receives the card clicks.
     */
    val interaction: MultiLineTextSnippetType11.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultiLineTextSnippetType11(parent.context, interaction = interaction)
        // The view is passed twice, as the item view and as its own DataBindable binder.
        return DataViewHolder<MultilineTextSnippetDataType11>(view, view)
    }
}
