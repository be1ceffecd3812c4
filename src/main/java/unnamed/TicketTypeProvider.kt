package unnamed

import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7

class TicketTypeProvider(val v: ZTicketSnippetType7) : () -> ZTicketSnippetDataType7? {
    /**
     * This reads the view's current data on every call, so it can be null.
     */
    override fun invoke(): ZTicketSnippetDataType7? = v.data
}
