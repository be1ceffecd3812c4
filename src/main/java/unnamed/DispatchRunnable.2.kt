/*
 * Runnable that switches on classId. Id 0 calls refresh on the target as a SnippetRefreshListener,
 * and any other id casts the target and throws.
 */
package unnamed

class DispatchRunnable(val classId: Int, val target: Any?) : Runnable {
    override fun run() {
        when (classId) {
            0 -> (target as SnippetRefreshListener).refresh()
            else -> {
                target as CancellableCursorQuery
                // This branch always fails
                throw NullPointerException()
            }
        }
    }
}
