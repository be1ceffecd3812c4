/*
 * Builds the view holder for ticket snippets of type 7 and passes the click listener to each new
 * snippet view. The secondary constructor uses 1 as the type.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7

class TicketSnippetAdapterDelegate(val interaction: ActionItemClickListener?, type: Int) : BaseSnippetAdapter<ZTicketSnippetType7Data>(ZTicketSnippetType7Data::class.java, type) {

    constructor(interaction: UniversalSnippetInteraction?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val ticketSnippetType7 = ZTicketSnippetType7(context, null, 0, interaction)
        // The same ticket view serves as both the item view and the data-bound part.
        return DataViewHolder(ticketSnippetType7, ticketSnippetType7)
    }
}
