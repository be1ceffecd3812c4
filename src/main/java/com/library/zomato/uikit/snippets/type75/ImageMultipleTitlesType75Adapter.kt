/*
 * Creates a row view for each new holder. Every view shares the adapter's single Interaction, and
 * the view serves as both the holder's item view and its data binder.
 */
package com.library.zomato.uikit.snippets.type75

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ImageMultipleTitlesType75Adapter(private val interaction: ImageMultipleTitlesType75View.Interaction?) :
    BaseSnippetAdapter<ImageMultipleTitlesType75Data>(ImageMultipleTitlesType75Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageMultipleTitlesType75View(parent.context, interaction = interaction)
        return DataViewHolder(view, view)
    }
}
