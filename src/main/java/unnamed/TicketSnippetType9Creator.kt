/*
 * Adapter delegate that builds ZTicketSnippetType9 views for TicketSnippetType9Data items and
 * passes 1 as the base adapter's second argument. Each snippet gets the stored interaction and is
 * sized from an items-per-screen dimension and the base class's viewWidth before it is wrapped.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticket.type9.ZTicketSnippetType9

class TicketSnippetType9Creator(actionListener: SnippetInteraction3) : BaseSnippetAdapter<TicketSnippetType9Data>(
    TicketSnippetType9Data::class.java,
    1
) {
    /**
     * The field is typed as the snippet's Interaction, so the SnippetInteraction3 passed in must
     * implement it.
     */
    val actionListener: ZTicketSnippetType9.Interaction?

    init {
        this.actionListener = actionListener
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZTicketSnippetType9(context, interaction = actionListener)
        snippet.setViewLayoutDefaults(
            R.dimen.items_per_screen_ticket_snippet_type_9,
            viewWidth
        )
        return DataViewHolder<TicketSnippetType9Data>(snippet, snippet)
    }
}
