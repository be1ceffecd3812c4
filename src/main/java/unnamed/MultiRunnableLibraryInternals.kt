package unnamed

/**
 * Kind 0 of MultiRunnable, moved here unchanged: a database library's cancellable cursor query,
 * which no file of the app posts. It stays out of the build.
 */
class MultiRunnableLibraryInternals(val first: Any, val second: Any) : Runnable {

    override fun run() {
        val cursorQuery = first as CancellableCursorQuery
        val query = second as String
        // This path always fails
        throw NullPointerException()
    }
}
