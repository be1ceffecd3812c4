/*
 * Adapter entry that turns ViewPagerSnippetType2Data into a view holder wrapping a new
 * ZViewPagerSnippetType2, which shares this adapter's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.SnippetInteraction3
import unnamed.SnippetViewHolder3

internal class ViewPagerHolderFactory(private val listener: SnippetInteraction3?) :
    BaseSnippetAdapter<ViewPagerSnippetType2Data>(ViewPagerSnippetType2Data::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZViewPagerSnippetType2(parent.context, interaction = listener)
        return SnippetViewHolder3(snippetView, snippetView)
    }
}
