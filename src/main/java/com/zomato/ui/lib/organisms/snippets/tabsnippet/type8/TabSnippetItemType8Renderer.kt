package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/**
 * Renders the tabs of ZTabSnippetType8; every tab view reports its selection to [listener].
 */
class TabSnippetItemType8Renderer(
    private val listener: ZTabSnippetItemViewType8.ItemSelectionListener?
) : BaseSnippetAdapter<TabSnippetItemDataType8>(TabSnippetItemDataType8::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTabSnippetItemViewType8(parent.context, interaction = listener)
        return DataViewHolder(view, view)
    }
}
