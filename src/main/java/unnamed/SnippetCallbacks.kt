/*
 * A pair of callbacks for a snippet becoming shown or hidden.
 */
package unnamed

interface SnippetCallbacks {
    fun onShown()
    fun onHidden()
}
