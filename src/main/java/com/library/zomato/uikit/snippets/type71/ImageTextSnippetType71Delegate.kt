package com.library.zomato.uikit.snippets.type71

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/**
 * The same interaction, which may be null, is shared by every view this delegate creates.
 */
class ImageTextSnippetType71Delegate(val interaction: ImageTextSnippetType71View.Interaction? = null) :
    BaseSnippetAdapter<ImageTextSnippetType71Data, ImageTextSnippetType71View>(
        modelClass = ImageTextSnippetType71Data::class.java,
    ) {
    override fun createViewHolder(parent: ViewGroup): DataViewHolder<ImageTextSnippetType71Data, ImageTextSnippetType71View> {
        // The view is passed twice, as the item view and as the DataBindable that receives data.
        ImageTextSnippetType71View(parent.context,interaction=interaction).let { view ->
            return DataViewHolder(view, view)
        }
    }
}
