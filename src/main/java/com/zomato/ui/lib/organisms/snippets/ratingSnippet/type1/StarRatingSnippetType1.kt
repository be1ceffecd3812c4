package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3
import unnamed.ZRatingSnippetType1Data

/** Renders rating snippet type 1; the view reports to the interaction when it is the view's type. */
class StarRatingSnippetType1(private val interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<ZRatingSnippetType1Data>(ZRatingSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = RatingSnippetType1(parent.context, interaction = interaction as? RatingSnippetType1.Interaction)
        return DataViewHolder(snippet, snippet)
    }
}
