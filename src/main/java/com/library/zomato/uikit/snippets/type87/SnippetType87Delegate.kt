/*
 * Supplies view holders for type-87 data to the snippet adapter, building a new snippet view from
 * the parent's context for each holder.
 */
package com.library.zomato.uikit.snippets.type87

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders the tag, title and subtitle snippet with a separator (type 87). */
class SnippetType87Delegate :
    BaseSnippetAdapter<TagTitleSubtitleSeparatorType87Data>(TagTitleSubtitleSeparatorType87Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = TagTitleSubtitleSeparatorType87Snippet(parent.context)
        // The same snippet fills both arguments here, unlike the one-argument DataViewHolder that
        // RiderSnippetViewAdapter builds.
        return DataViewHolder(snippet, snippet)
    }
}
