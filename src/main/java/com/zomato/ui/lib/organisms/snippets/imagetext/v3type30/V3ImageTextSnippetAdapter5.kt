package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

/** Renders V3 image text snippet type 30; the view reports to the interaction when it is the view's type. */
class V3ImageTextSnippetAdapter5 @JvmOverloads constructor(
    private val interaction: SnippetInteraction3?,
    viewWidth: Int = 1
) : BaseSnippetAdapter<V3ImageTextSnippetDataType30>(V3ImageTextSnippetDataType30::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType30(parent.context)
        snippet.interaction = interaction as? ZV3ImageTextSnippetType30.Interaction
        return DataViewHolder(snippet, snippet)
    }
}
