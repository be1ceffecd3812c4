/*
 * Supplies the ticket snippet's current data, null when unset, on each call.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7

class TicketTypeProvider(val v: ZTicketSnippetType7) : () -> ZTicketSnippetType7Data? {
    override fun invoke(): ZTicketSnippetType7Data? = v.data
}
