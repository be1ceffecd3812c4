/*
 * Creates one AccordionSnippetType7VH per view holder, all sharing the adapter's interaction, so
 * header taps from every row reach the same listener.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders accordion snippet type 7, whose header taps go to [interaction]. */
class AccordionSnippetType7Adapter(private val interaction: AccordionSnippetType7VH.Interaction?) :
    BaseSnippetAdapter<AccordionSnippetDataType7>(AccordionSnippetDataType7::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The snippet is built in code with no attributes and default style.
        val snippet = AccordionSnippetType7VH(parent.context, null, 0, interaction)
        // The same snippet object is passed as both arguments of DataViewHolder.
        return DataViewHolder(snippet, snippet)
    }
}
