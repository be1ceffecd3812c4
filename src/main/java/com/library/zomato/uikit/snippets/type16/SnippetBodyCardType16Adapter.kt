/*
 * Connects the type-16 card to the generic snippet list: each new row gets a
 * SnippetBodyCardType16View sharing one interaction listener, and rebinding casts the item to
 * SnippetBodyCardType16Data before the base adapter binds it.
 */
package com.library.zomato.uikit.snippets.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData

class SnippetBodyCardType16Adapter(private val interactionListener: SnippetBodyCardType16View.InteractionListener?) :
    BaseSnippetAdapter<UniversalItemData>(SnippetBodyCardType16Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SnippetBodyCardType16View(parent.context, interaction = interactionListener)
        return DataViewHolder(view, view)
    }

    /**
     * Any item that is not SnippetBodyCardType16Data makes the first cast throw, while a null
     * holder passes through the nullable cast as null.
     */
    override fun rebindView(item: UniversalItemData, holder: RecyclerView.ViewHolder?, list: List<Any>) {
        val data = item as SnippetBodyCardType16Data
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(data, viewHolder, list)
        for (pl in list) {

        }
    }
}
