/*
 * Builds view holders for type 18 snippet data: each holder wraps a new
 * TagTitleSubtitleContentFooterType18 view that gets this creator's optional listener, while
 * maxPoolSize is handed on to the base adapter.
 */
package com.library.zomato.uikit.snippets.type18

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TagTitleSubtitleContentFooterType18Creator(
    val listener: TagTitleSubtitleContentFooterType18.Interaction? = null,
    maxPoolSize: Int = 1
) : BaseSnippetAdapter<TagTitleSubtitleContentFooterType18Data>(TagTitleSubtitleContentFooterType18Data::class.java, maxPoolSize) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type18 = TagTitleSubtitleContentFooterType18(
            ctx = parent.context,
            interaction = listener
        )
        // The one view object fills both constructor arguments of DataViewHolder.
        return DataViewHolder(type18, type18)
    }
}
