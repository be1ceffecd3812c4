/*
 * Registers ImageTextSnippetType71Data with the snippet adapter and builds each row as an
 * ImageTextSnippetType71View. It passes this delegate's single interaction to every view it
 * creates, so clicks from all rows reach the same listener.
 */
package com.library.zomato.uikit.snippets.type71

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ImageTextSnippetType71Delegate(val interaction: ImageTextSnippetType71View.Interaction? = null) :
    BaseSnippetAdapter<ImageTextSnippetType71Data>(
        modelClass = ImageTextSnippetType71Data::class.java,
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        ImageTextSnippetType71View(parent.context,interaction=interaction).let { view ->
            return DataViewHolder(view, view)
        }
    }
}
