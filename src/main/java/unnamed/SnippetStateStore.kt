package unnamed

/**
 * The last visibility state that a snippet reported to the click handler (type 68 reports its
 * visibility here).
 */
object SnippetStateStore {

    @JvmStatic
    var state: Boolean = false
        private set

    @JvmStatic
    fun setState(isVisible: Boolean) {
        state = isVisible
    }
}
