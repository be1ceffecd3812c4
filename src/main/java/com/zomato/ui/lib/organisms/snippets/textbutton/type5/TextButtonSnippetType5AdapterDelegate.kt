/*
 * Supplies the list adapter delegate for TextButtonSnippetType5Data items: each view holder it
 * creates wraps a new ZTextButtonSnippetType5 built from the parent's context, which shares the
 * delegate's interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TextButtonSnippetType5AdapterDelegate(private val interaction: ZTextButtonSnippetType5.Interaction?) :
    BaseSnippetAdapter<TextButtonSnippetType5Data>(TextButtonSnippetType5Data::class.java) {
    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        return DataViewHolder<TextButtonSnippetType5Data>(ZTextButtonSnippetType5(parent.context, interaction = interaction))
    }
}
