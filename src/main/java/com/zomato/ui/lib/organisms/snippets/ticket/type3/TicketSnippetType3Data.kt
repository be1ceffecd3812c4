package com.zomato.ui.lib.organisms.snippets.ticket.type3

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Ticket snippet type 3; the list and the click interaction tell it by its type. */
class TicketSnippetType3Data : BaseSnippetData(), UniversalItemData
