package unnamed

/**
 * Moved from DispatchRunnable8, unchanged: its kind 0, a futures completer's internal that no file
 * of the app starts, written against a name no served library holds. It stays out of the build.
 */
class DispatchRunnable8LibraryInternals(val kind: Int, val target: Any) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as CompletionSource.Receiver<Any?>).complete(null)
        }
    }
}
