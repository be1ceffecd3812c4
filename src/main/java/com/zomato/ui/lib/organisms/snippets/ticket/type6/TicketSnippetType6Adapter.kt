/*
 * Creates view holders for the type 6 ticket snippet. Each holder wraps a new ZTicketSnippetType6
 * that receives the adapter's interaction and is sized from an items-per-screen dimension
 * resource.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction
import unnamed.setViewLayoutDefaults

class TicketSnippetType6Adapter
@JvmOverloads
constructor(
    interaction: SnippetInteraction,
    itemCount: Int = 1
) : BaseSnippetAdapter<TicketSnippetType6Data>(TicketSnippetType6Data::class.java, itemCount) {

    // Kept as the view's own Interaction type, so SnippetInteraction has to be a subtype of it for
    // this assignment to compile.
    private val interaction: ZTicketSnippetType6.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ZTicketSnippetType6(parent.context,interaction=interaction).apply {
        // Sizes each new view from the items-per-screen dimension, passing the view's current
        // viewWidth back in.
        setViewLayoutDefaults(
            R.dimen.items_per_screen_ticket_snippet_type_6,
            viewWidth = viewWidth
        )
    }.let { DataViewHolder<TicketSnippetType6Data>(it, it) }
}
