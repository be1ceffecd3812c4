/*
 * Gson type token that supplies the full runtime Type of TicketSnippetType3Data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data

class TicketType3Token : TypeToken<TicketSnippetType3Data>()
