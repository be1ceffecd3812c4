/*
 * Reads the ticket's current bottom-container button each time it is invoked, so results follow
 * later binds.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.zomato.ui.atomiclib.data.button.ButtonData

class FooterActionProvider(private val ticket: ZTicketSnippetType2) : () -> ButtonData? {
    override fun invoke(): ButtonData? {
        return ticket.data?.bottomContainer?.button
    }
}
