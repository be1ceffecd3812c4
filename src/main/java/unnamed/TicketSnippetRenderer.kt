package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.ticket.type10.TicketSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type10.ZTicketSnippetType10

/** Renders ticket snippet type 10. The view has no interaction of its own, so the one given is unused. */
class TicketSnippetRenderer(interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<TicketSnippetType10Data>(TicketSnippetType10Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZTicketSnippetType10(parent.context)
        return DataViewHolder(snippet, snippet)
    }
}
