/*
 * Builds one holder per type-9 multiline snippet row. Each new view gets the adapter's
 * interaction, and the view is passed to DataViewHolder in both argument positions because it is
 * both the layout and the DataBindable.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction

class MultilineTextSnippetAdapter(interaction: SnippetInteraction) : BaseSnippetAdapter<MultilineTextSnippetDataType9>(MultilineTextSnippetDataType9::class.java, 1) {
    /**
     * This assignment compiles only because SnippetInteraction is a subtype of the snippet's
     * interaction.
     */
    val interaction: MultilineTextSnippetType9.MultilineTextSnippetInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultilineTextSnippetType9(parent.context, interaction = interaction)
        return DataViewHolder<MultilineTextSnippetDataType9>(view, view)
    }
}
