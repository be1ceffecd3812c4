package unnamed

/** Snippet data with an id that can be made checkable (a tap then selects it). */
interface ClickableSnippet {
    var id: String?

    fun setCheckable(checkable: Boolean)
}
