package unnamed

import java.io.Serializable

/** The base of the ticket snippet type 5 data (ZTicketSnippetType5Data). */
open class TicketSnippetType5Data : Serializable
