/*
 * Builds a RecyclerView holder for TicketSnippetType4Data; each call creates a new
 * ZTicketSnippetType4 and wraps it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.ZTicketSnippetType4

/** Renders ticket snippet type 4, which takes no interaction. */
class TicketSnippetProvider :
    BaseSnippetAdapter<TicketSnippetType4Data>(TicketSnippetType4Data::class.java) {

    /**
     * Runs once per new holder; each call makes a separate snippet view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view gets only the parent's context and no interaction.
        val snippet = ZTicketSnippetType4(parent.context)
        // The snippet fills both holder arguments.
        return DataViewHolder(snippet, snippet)
    }
}
