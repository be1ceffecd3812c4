/*
 * Plugs the snippet into a BaseSnippetAdapter keyed on V3ImageTextSnippetDataType29. Each view
 * holder gets a new snippet view, and all snippets created by one delegate share the same
 * Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ZV3ImageTextSnippetType29Delegate(private val interaction: ZV3ImageTextSnippetType29.Interaction?) : BaseSnippetAdapter<V3ImageTextSnippetDataType29>(V3ImageTextSnippetDataType29::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet= ZV3ImageTextSnippetType29(parent.context, interaction = interaction)
        return DataViewHolder<V3ImageTextSnippetDataType29?>(snippet, snippet)

    }
}
