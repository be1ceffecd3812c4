/*
 * Builds one MultiLineTextSnippetType1 per holder. On each bind it makes the whole row a tap
 * target that reports the bound item to the SnippetInteraction3.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

/** Renders multiline text snippet type 1; a tap on it goes to [interaction] with its data. */
class MultiLineTextSnippetType1Adapter(private val interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<MultilineTextSnippetDataType1>(MultilineTextSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = MultiLineTextSnippetType1(parent.context)
        return DataViewHolder(snippet, snippet)
    }

    override fun bindView(item: MultilineTextSnippetDataType1, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        // Set on every bind, so a recycled holder reports its newest item. A null holder gets no
        // listener, and with a null interaction the tap does nothing.
        holder?.itemView?.setOnClickListener { interaction?.onMultilineTextSnippetType1Clicked(item) }
    }
}
