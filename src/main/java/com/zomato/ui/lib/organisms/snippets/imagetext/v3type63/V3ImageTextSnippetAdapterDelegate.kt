/*
 * Builds the row view for V3ImageTextSnippetDataType63 items: each new holder wraps a fresh
 * ZV3ImageTextSnippetType63 created with the parent's context and this adapter's listener, so taps
 * on the snippet's bottom button reach that listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteractionListener

class V3ImageTextSnippetAdapterDelegate(
    interaction: SnippetInteractionListener?
) : BaseSnippetAdapter<V3ImageTextSnippetDataType63>(V3ImageTextSnippetDataType63::class.java) {

    val interaction: ZV3ImageTextSnippetType63.ActionListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType63(
            parent.context,
            null,
            interaction = interaction
        )
        return DataViewHolder(view, view)
    }
}
