/*
 * Connects the type 83 snippet to a snippet adapter. It is registered for
 * HeaderTitleTagBodyType83SnippetData, builds one snippet per view holder and passes every snippet
 * the same optional listener.
 */
package com.library.zomato.uikit.snippets.type83

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData

class HeaderTitleTagBodyType83Delegate(private val listener: HeaderTitleTagBodyType83Snippet.Callback? = null): BaseSnippetAdapter<UniversalItemData>(HeaderTitleTagBodyType83SnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HeaderTitleTagBodyType83Snippet(parent.context, callback = listener)
        return DataViewHolder(view, view)
    }

    override fun rebindView(v: UniversalItemData, b: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // This cast is unchecked: any other item type throws ClassCastException before the base
        // rebind runs.
        val item = v as HeaderTitleTagBodyType83SnippetData
        super.rebindView(item, b, payloads)
        payloads.forEach {
        }
    }
}
