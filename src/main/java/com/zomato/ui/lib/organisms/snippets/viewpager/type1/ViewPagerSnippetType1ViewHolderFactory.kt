/*
 * Builds view holders for ViewPagerSnippetType1Data. Each call creates a new
 * ZViewPagerSnippetType1 in the parent's context, using the stored interaction listener. It wraps
 * that view in a DataViewHolder, passing the same view as both arguments.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteractionProvider

class ViewPagerSnippetType1ViewHolderFactory(listener: SnippetInteractionProvider?) : BaseSnippetAdapter<ViewPagerSnippetType1Data>(
    ViewPagerSnippetType1Data::class.java,
    1
) {

    /**
     * The provider is stored as an Interaction, so SnippetInteractionProvider must be a subtype of
     * Interaction.
     */
    val listener: ZViewPagerSnippetType1.Interaction? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewPagerSnippetType1 = ZViewPagerSnippetType1(parent.context, interaction = listener)
        return DataViewHolder<ViewPagerSnippetType1Data>(viewPagerSnippetType1, viewPagerSnippetType1)
    }
}
