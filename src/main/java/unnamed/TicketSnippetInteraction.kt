package unnamed

/** What a type-29 ticket snippet tells of its taps (TicketClickListener kind 0). */
interface TicketSnippetInteraction {
    fun onAccessoryClicked() {}
}
