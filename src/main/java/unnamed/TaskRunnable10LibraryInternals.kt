package unnamed

/**
 * Task 0 of TaskRunnable10, moved here unchanged: a database library's cancellable cursor query,
 * which no file of the app posts. It stays out of the build.
 */
class TaskRunnable10LibraryInternals(val target: Any?) : Runnable {
    override fun run() {
        target as CancellableCursorQuery
        // This branch always fails
        throw NullPointerException()
    }
}
