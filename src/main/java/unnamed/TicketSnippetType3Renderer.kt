/*
 * Creates ZTicketSnippetType3 views for TicketSnippetType3Data rows, handing each view the
 * adapter's interaction handler.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.ZTicketSnippetType3

class TicketSnippetType3Renderer(private val interaction: SnippetInteraction3) : BaseSnippetAdapter<TicketSnippetType3Data>(TicketSnippetType3Data::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Every view built by this adapter shares the interaction instance given to the
        // constructor.
        val snippet = ZTicketSnippetType3(context, interaction = interaction)
        return DataViewHolder<TicketSnippetType3Data>(snippet, snippet)
    }
}
