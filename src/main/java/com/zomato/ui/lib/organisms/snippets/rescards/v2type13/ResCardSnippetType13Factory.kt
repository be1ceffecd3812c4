package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3
import unnamed.ZV2ResCardType13Data

/** Renders res card type 13; the view reports to the interaction when it is the view's type. */
class ResCardSnippetType13Factory(private val interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<ZV2ResCardType13Data>(ZV2ResCardType13Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV2ResCardType13(parent.context, interaction = interaction as? ZV2ResCardType13.Interaction)
        return DataViewHolder(snippet, snippet)
    }
}
