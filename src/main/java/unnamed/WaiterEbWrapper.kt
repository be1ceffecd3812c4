/*
 * Holds a SnippetChangeListener and prints as WaiterEB(listener).
 */
package unnamed

class WaiterEbWrapper(val waiter: SnippetChangeListener) {
    override fun toString(): String =
        "WaiterEB($waiter)"
}
