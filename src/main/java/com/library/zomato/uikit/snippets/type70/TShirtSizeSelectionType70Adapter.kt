/*
 * Adapter that creates one TShirtSizeSelectionType70View per TShirtSizeSelectionType70Data item,
 * handing each view the same listener.
 */
package com.library.zomato.uikit.snippets.type70

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TShirtSizeSelectionType70Adapter(private val listener: TShirtSizeSelectionType70View.SizeSelectionInteraction?) :
    BaseSnippetAdapter<TShirtSizeSelectionType70Data>(TShirtSizeSelectionType70Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val tShirtSizeSelectionType70View = TShirtSizeSelectionType70View(
            context = parent.context,
            interaction = listener
        )
        // The view is passed twice, once as the holder's item view and once as the DataBindable
        // that receives the item's data.
        return DataViewHolder(tShirtSizeSelectionType70View, tShirtSizeSelectionType70View)
    }
}
