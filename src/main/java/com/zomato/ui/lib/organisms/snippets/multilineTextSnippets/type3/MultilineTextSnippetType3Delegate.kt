/*
 * Creates one MultilineTextSnippetType3 per holder and passes only the interaction by name, so
 * attrs and defStyleAttr keep their defaults of null and 0.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders multiline text snippet type 3, whose button clicks go to the interaction. */
class MultilineTextSnippetType3Delegate(private val interaction: MultilineTextSnippetType3.Interaction?) :
    BaseSnippetAdapter<MultilineTextSnippetDataType3>(MultilineTextSnippetDataType3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = MultilineTextSnippetType3(parent.context, interaction = interaction)
        return DataViewHolder(snippet, snippet)
    }
}
