/*
 * Creates RecyclerView view holders for MultilineTextSnippetDataType5 items. Each holder wraps a
 * new MultiLineTextSnippetType5 view, and every view gets the interaction passed to this delegate.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

class MultilineTextSnippetAdapterDelegate(
    interaction: SnippetInteraction3
) : BaseSnippetAdapter<MultilineTextSnippetDataType5>(
    MultilineTextSnippetDataType5::class.java,
    1
) {

    /**
     * This assignment compiles only because SnippetInteraction3 is a subtype of
     * MultiLineTextSnippetType5.ButtonInteraction.
     */
    val interaction: MultiLineTextSnippetType5.ButtonInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view built here gets the same interaction instance, so button events from all rows
        // reach one handler.
        val view = MultiLineTextSnippetType5(parent.context, interaction = interaction)
        // Each row spans the parent's width, and its height grows to fit its content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(view, view)
    }
}
