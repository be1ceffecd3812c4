/*
 * Creates list holders that each wrap a new TitleSubtitleType73View bound to CardSnippetData,
 * forwarding taps to one shared interaction.
 */
package com.library.zomato.uikit.snippets.type73

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73View.TitleSubtitleType73Interaction
import unnamed.BaseSnippetAdapter
import unnamed.CardSnippetData
import unnamed.DataViewHolder

class TitleSubtitleType73Adapter(private val interaction: TitleSubtitleType73Interaction?) : BaseSnippetAdapter<CardSnippetData>(CardSnippetData::class.java) {
    /**
     * Each new view gets the adapter's single interaction and is passed as both DataViewHolder
     * arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleSubtitleType73View(parent.context, interaction = interaction).let { DataViewHolder(it, it) }
}
