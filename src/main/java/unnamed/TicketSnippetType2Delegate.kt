/*
 * Creates ZTicketSnippetType2 rows for TicketSnippetType2Data under view type 1. It passes the
 * possibly null interaction through and applies setViewLayoutDefaults with
 * items_per_screen_ticket_snippet_type_2 and the adapter's viewWidth.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2

class TicketSnippetType2Delegate(interaction: SnippetInteraction3?) : BaseSnippetAdapter<TicketSnippetType2Data>(TicketSnippetType2Data::class.java, 1) {
    /**
     * The nullable SnippetInteraction3 is stored as the ticket view's TicketInteraction, and a
     * null value is passed on unchanged.
     */
    private val interaction: ZTicketSnippetType2.TicketInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTicketSnippetType2(parent.context, interaction = interaction)

        setViewLayoutDefaults(
            view,
            R.dimen.items_per_screen_ticket_snippet_type_2,
            this.viewWidth
        )

        return DataViewHolder<TicketSnippetType2Data>(view, view)
    }

}
