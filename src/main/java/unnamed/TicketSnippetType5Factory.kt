/*
 * Creates RecyclerView view holders for ZTicketSnippetType5Data: each holder wraps a new
 * ZTicketSnippetType5 view wired to the shared interaction and sized by setViewLayoutDefaults from
 * the items-per-screen dimension and viewWidth, which defaults to 1.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

class TicketSnippetType5Factory(private val interaction: SnippetInteraction, viewWidth: Int = 1) : BaseSnippetAdapter<ZTicketSnippetType5Data>(ZTicketSnippetType5Data::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZTicketSnippetType5(parent.context, null, 0, interaction)

        setViewLayoutDefaults(
            snippetView,
            R.dimen.items_per_screen_ticket_snippet_type_5,
            viewWidth
        )

        return DataViewHolder(snippetView, snippetView)
    }
}
