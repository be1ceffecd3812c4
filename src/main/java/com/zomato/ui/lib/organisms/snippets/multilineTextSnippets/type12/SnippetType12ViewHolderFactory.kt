/*
 * Registers the type 12 snippet with the adapter base, keyed by its data class and span count.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class SnippetType12ViewHolderFactory(
    val interaction: MultiLineTextSnippetType12.Interaction? = null,
    spanCount: Int = 1,
) : BaseSnippetAdapter<MultilineTextSnippetDataType12>(
    MultilineTextSnippetDataType12::class.java,
    spanCount
) {
    /**
     * Each holder gets a new view built with the parent's context, and this factory's interaction
     * is passed on.
     */
    override fun createViewHolder(parent: ViewGroup) =
        DataViewHolder<MultilineTextSnippetDataType12>(MultiLineTextSnippetType12(parent.context, interaction = interaction))
}
