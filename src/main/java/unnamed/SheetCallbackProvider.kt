/*
 * Supplies the current load-more state, or null when there is none.
 */
package unnamed

interface SheetCallbackProvider {
    fun getCallback(): LoadMoreAdapter.LoadMoreState?
}
