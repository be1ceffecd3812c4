/*
 * Supplies RecyclerView holders for accordion type-5 items. Each holder wraps a new
 * ZAccordionSnippetType5 that shares this adapter's single interaction callback, is sized by
 * setViewLayoutDefaults from an items-per-screen dimension and getViewWidth(), and is wrapped in
 * DataViewHolder.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.setViewLayoutDefaults

class AccordionSnippetAdapter(
    private val interaction: ZAccordionSnippetType5.AccordionInteraction?,
) : BaseSnippetAdapter<AccordionSnippetDataType5>(AccordionSnippetDataType5::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZAccordionSnippetType5(
                parent.context,
                interaction = interaction,
            )
        view.setViewLayoutDefaults(itemsPerScreenDimenId = R.dimen.items_per_screen_accordion_type_5 , viewWidth= getViewWidth() )
        return DataViewHolder<AccordionSnippetDataType5>(view)
    }
}
