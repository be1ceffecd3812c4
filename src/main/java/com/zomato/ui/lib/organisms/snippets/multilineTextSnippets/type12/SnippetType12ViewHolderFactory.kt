package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.MultilineTextSnippetDataType122

class SnippetType12ViewHolderFactory(
    val interaction: MultiLineTextSnippetType12.Interaction? = null,
) : BaseSnippetAdapter(
    MultilineTextSnippetDataType122::class.java,
    1
) {
    /**
     * Each holder gets a new snippet view that shares this factory's single interaction, which may
     * be null.
     */
    override fun createViewHolder(parent: ViewGroup) =
        DataViewHolder(MultiLineTextSnippetType12(parent.context, interaction = interaction))
}
