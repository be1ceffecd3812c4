/*
 * Supplies the RecyclerView view holder for MultilineTextSnippetType4Data, building each row as a
 * MultilineTextSnippetType4 view wired to the shared interaction.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction

/**
 * Adapter delegate for MultilineTextSnippetType4.
 */
class MultilineTextSnippetType4Delegate(
    interaction: SnippetInteraction,
) : BaseSnippetAdapter<MultilineTextSnippetType4Data>(MultilineTextSnippetType4Data::class.java) {

    /**
     * The constructor's SnippetInteraction is stored under the view's own Interaction type, which
     * the compiler accepts only if SnippetInteraction is a subtype of it.
     */
    val interaction: MultilineTextSnippetType4.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultilineTextSnippetType4(parent.context, interaction = interaction)
        // The same view instance is passed in both argument positions of DataViewHolder.
        return DataViewHolder<MultilineTextSnippetType4Data>(view, view)
    }
}
