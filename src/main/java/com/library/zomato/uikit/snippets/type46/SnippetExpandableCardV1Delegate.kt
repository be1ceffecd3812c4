/*
 * Supplies RecyclerView holders for SnippetExpandableCardV1Data items, building a new expandable
 * card view for each holder and passing it the interaction given to this delegate.
 */
package com.library.zomato.uikit.snippets.type46

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class SnippetExpandableCardV1Delegate(private val interaction: SnippetExpandableCardV1View.Interaction?) : BaseSnippetAdapter<SnippetExpandableCardV1Data>(SnippetExpandableCardV1Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SnippetExpandableCardV1View(
            parent.context,
            interaction = interaction
        )
        // The same card view is passed as both holder arguments.
        return DataViewHolder(view, view)
    }
}
