/*
 * Creates RecyclerView view holders for TicketSnippetType8Data items. Each holder wraps a new
 * ZTicketSnippetType8 that is sized from an items-per-screen dimension and sends its clicks to the
 * interaction given to the adapter.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R

import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction
import unnamed.setViewLayoutDefaults

class TicketSnippetType8Adapter(
    interaction: SnippetInteraction,
    dimension: Int = 1
) : BaseSnippetAdapter<TicketSnippetType8Data>(
    TicketSnippetType8Data::class.java,
    dimension
) {

    /**
     * This assignment compiles only because SnippetInteraction is a
     * ZTicketSnippetType8.ClickListener, so every ticket reports clicks straight to the
     * interaction.
     */
    val clickListener: ZTicketSnippetType8.ClickListener = interaction


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val ticket = ZTicketSnippetType8(context, clickListener = clickListener)
        ticket.apply {
            setViewLayoutDefaults(
                itemsPerScreenDimenId = R.dimen.items_per_screen_ticket_snippet_type_8,
                viewWidth = getViewWidth()
            )
        }
        return DataViewHolder<TicketSnippetType8Data>(ticket, ticket)
    }
}
