package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import unnamed.TypeToken

/**
 * Single TicketSnippetType3Data object type, captured at runtime via subclassing.
 */
class TicketType3Token : TypeToken<TicketSnippetType3Data>()
