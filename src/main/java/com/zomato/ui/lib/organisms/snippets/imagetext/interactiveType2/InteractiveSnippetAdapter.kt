/*
 * Plugs InteractiveSnippetType2 views into the shared snippet adapter for
 * InteractiveSnippetDataType2 items, and passes each view it creates the same interaction
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData

class InteractiveSnippetAdapter(
    val interaction: InteractiveSnippetType2.InteractionListener?,
) : BaseSnippetAdapter<InteractiveSnippetDataType2>(InteractiveSnippetDataType2::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        with(InteractiveSnippetType2(parent.context, null, 0, interaction)) {
            // Full width and content height, so each item fills the row and sizes itself to its
            // text and images.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return DataViewHolder(this, this)
        }
    }

    override fun rebindView(
        item: InteractiveSnippetDataType2,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        val data = item
        // The cast throws if the holder is not a DataViewHolder, which is the type
        // createViewHolder returns.
        val viewHolder = holder as DataViewHolder<*>
        super.rebindView(data, viewHolder, payloads)
        payloads.forEach {
        }
    }
}
