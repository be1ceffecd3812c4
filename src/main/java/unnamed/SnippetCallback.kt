package unnamed

/** A snippet's lifecycle and state events, as SnippetActionHandler handles them. */
interface SnippetCallback {
    fun onSnippetAttached() {}
    fun onSnippetDetached() {}
    fun onViewRecycled() {}
    fun onSnippetStateChanged(data: SnippetStateData?) {}
    fun onInteractionData(data: SnippetInteractionData?) {}
}
