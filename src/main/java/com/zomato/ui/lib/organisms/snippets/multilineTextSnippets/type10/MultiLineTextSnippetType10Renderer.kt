/*
 * Each new holder gets its own MultiLineTextSnippetType10, built with no attributes, style 0 and
 * the renderer's single interaction, so every row reports to the same place.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders multiline text snippet type 10, whose taps and tag actions go to [interaction]. */
class MultiLineTextSnippetType10Renderer(private val interaction: MultiLineTextSnippetType10.Interaction?) :
    BaseSnippetAdapter<MultilineTextSnippetDataType10>(MultilineTextSnippetDataType10::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = MultiLineTextSnippetType10(parent.context, null, 0, interaction)
        return DataViewHolder(snippet, snippet)
    }
}
