package com.zomato.ui.lib.organisms.snippets.ticket.type1

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Ticket snippet type 1; the list and the click interaction tell it by its type. */
class TicketSnippetType1Data : BaseSnippetData(), UniversalItemData
