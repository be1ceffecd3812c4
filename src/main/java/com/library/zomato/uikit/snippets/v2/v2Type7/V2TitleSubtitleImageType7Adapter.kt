/*
 * Creates view holders for a list adapter of V2TitleSubtitleImageType7Data items, each holding a
 * new V2TitleSubtitleImageType7View that shares this adapter's interaction callback.
 */
package com.library.zomato.uikit.snippets.v2.v2Type7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class V2TitleSubtitleImageType7Adapter(val interaction: V2TitleSubtitleImageType7View.V2TitleSubtitleImageType7Interaction?) :
    BaseSnippetAdapter<V2TitleSubtitleImageType7Data>(V2TitleSubtitleImageType7Data::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = V2TitleSubtitleImageType7View(context, interaction = interaction)
        // The view fills both holder arguments, since it is a View and also a DataBindable for
        // this data.
        return DataViewHolder(view, view)
    }
}
