/*
 * Gives each holder a fresh MultiLineTextSnippetType2 built with null attributes, style 0 and the
 * shared interaction. There is no bind override here, so binding follows BaseSnippetAdapter.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders multiline text snippet type 2, whose card and button taps go to [interaction]. */
class MultiLineTextSnippetType2Renderer(private val interaction: MultiLineTextSnippetType2.Interaction?) :
    BaseSnippetAdapter<MultilineTextSnippetDataType2>(MultilineTextSnippetDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = MultiLineTextSnippetType2(parent.context, null, 0, interaction)
        return DataViewHolder(snippet, snippet)
    }
}
