/*
 * Builds list view holders for AccordionSnippetDataType8 items, each wrapping a newly created
 * AccordionSnippetType8View.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class AccordionSnippetType8Factory(val clickListener: AccordionSnippetType8View.Interaction?): BaseSnippetAdapter<AccordionSnippetDataType8>(AccordionSnippetDataType8::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view created gets the factory's one nullable clickListener.
        val accordionSnippet = AccordionSnippetType8View(parent.context, clickListener = clickListener)
        // The same view fills both DataViewHolder arguments.
        return DataViewHolder(accordionSnippet, accordionSnippet)
    }
}
