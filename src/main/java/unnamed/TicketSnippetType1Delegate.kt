/*
 * Adapter delegate that builds a ZTicketSnippetType1 for TicketSnippetType1Data under view type 1.
 * Each view is sized with the ticket items-per-screen dimension against viewWidth and receives the
 * interaction narrowed to the ticket listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.ZTicketSnippetType1

class TicketSnippetType1Delegate(
    interaction: SnippetInteractionProvider?
) : BaseSnippetAdapter<TicketSnippetType1Data>(TicketSnippetType1Data::class.java, 1) {

    /**
     * This assignment compiles only because SnippetInteractionProvider is a
     * TicketSnippetType1Listener.
     */
    val listener: ZTicketSnippetType1.TicketSnippetType1Listener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZTicketSnippetType1(parent.context, interaction = listener).apply {
            setViewLayoutDefaults(this, R.dimen.items_per_screen_ticket_snippet_type_1, viewWidth)
        }.run {
            DataViewHolder(this, this)
        }
    }
}
