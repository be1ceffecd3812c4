/*
 * Adapter for type63 snippets. It creates a TitleSubtitleContainerType63View for each holder and
 * hands it the adapter's click listener, so every row reports right-button clicks to the same
 * handler.
 */
package com.library.zomato.uikit.snippets.type63

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TitleSubtitleContainerType63Adapter(
        val clickListener: TitleSubtitleContainerType63View.ItemClickListener? = null
): BaseSnippetAdapter<TitleSubtitleContainerType63Data>(TitleSubtitleContainerType63Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TitleSubtitleContainerType63View(parent.context, clickListener = clickListener)
        return DataViewHolder(view, view)
    }
}
