package unnamed

/**
 * Moved from TaskRunnable11 (its task 0), unchanged: a copy of a library's internals (a database
 * query executor's stub) that no file of the app starts, written against internal names that no
 * served library holds. It stays out of the build.
 */
object TaskRunnable11LibraryInternals {
    fun run(target: Any) {
        // This branch has no usable receiver and always fails.
        target as SqlQueryExecutor
        throw NullPointerException()
    }
}
