package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetDataType51
import unnamed.SnippetInteraction3

/** Renders V3 image text snippet type 51; the view reports to the interaction when it is the view's type. */
class V3ImageTextSnippetType51Factory @JvmOverloads constructor(
    private val interaction: SnippetInteraction3?,
    viewWidth: Int = 1
) : BaseSnippetAdapter<SnippetDataType51>(SnippetDataType51::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType51(parent.context, interaction = interaction as? ZV3ImageTextSnippetType51.Interaction)
        return DataViewHolder(snippet, snippet)
    }
}
