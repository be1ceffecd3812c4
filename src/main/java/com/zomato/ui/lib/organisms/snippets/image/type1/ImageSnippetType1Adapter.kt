/*
 * Binds ImageSnippetDataType1 items, the class BaseSnippetAdapter is keyed by. Each holder wraps a
 * fresh ImageSnippetType1 built without attributes.
 */
package com.zomato.ui.lib.organisms.snippets.image.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ImageSnippetType1Adapter : BaseSnippetAdapter<ImageSnippetDataType1>(ImageSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageSnippetType1(parent.context, null)
        return DataViewHolder(view, view)
    }
}
