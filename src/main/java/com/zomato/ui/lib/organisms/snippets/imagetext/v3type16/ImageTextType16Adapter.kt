/*
 * Each new holder gets a fresh V3ImageTextSnippetType16 built with no attributes, style 0 and this
 * adapter's listener. The same view is passed to DataViewHolder twice, once as the view and once
 * as the bindable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders v3 image text snippet type 16, whose button taps go to [clickListener]. */
class ImageTextType16Adapter(private val clickListener: V3ImageTextSnippetType16.ButtonClickListener?) :
    BaseSnippetAdapter<V3ImageTextSnippetDataType16>(V3ImageTextSnippetDataType16::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = V3ImageTextSnippetType16(parent.context, null, 0, clickListener)
        return DataViewHolder(snippet, snippet)
    }
}
