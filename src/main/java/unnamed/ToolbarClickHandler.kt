package unnamed

/** What a toolbar tap goes to (ClickActionListener4 kind 0). */
interface ToolbarClickHandler {
    fun onToolbarClick()
}
