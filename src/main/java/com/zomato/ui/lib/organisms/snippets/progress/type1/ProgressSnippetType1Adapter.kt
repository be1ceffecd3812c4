/*
 * Builds RecyclerView rows for ProgressSnippetType1Data, where each row is a ZProgressSnippetType1
 * that shares this adapter's interaction callback and is wrapped in a DataViewHolder.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ProgressSnippetType1Adapter(private val interaction: ZProgressSnippetType1.ProgressInteraction?) :
    BaseSnippetAdapter<ProgressSnippetType1Data>(ProgressSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZProgressSnippetType1(parent.context, interaction = interaction)
        view.run {
            // The view is built without a parent, so rows get explicit params: full parent width
            // and content height.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return DataViewHolder<ProgressSnippetType1Data>(view, view)
    }
}
