package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

/** Renders V3 image text snippet type 10; the view reports to the interaction when it is the view's type. */
class V3ImageTextType10Adapter @JvmOverloads constructor(
    private val interaction: SnippetInteraction3?,
    viewWidth: Int = 1
) : BaseSnippetAdapter<V3ImageTextSnippetDataType10>(V3ImageTextSnippetDataType10::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType10(parent.context, interaction = interaction as? ZV3ImageTextSnippetType10.ActionItemListener)
        return DataViewHolder(snippet, snippet)
    }
}
