package unnamed

/**
 * Moved from SwitchingRunnable, unchanged: its type 0, a library's result relay (ResultRelay is
 * defined in no served library under that name) that no file of the app starts. It stays out of
 * the build.
 */
class SwitchingRunnableLibraryInternals(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val receiver = target as ResultRelay.Receiver
                val result = argument as ResultRelay.Result?
                ResultRelay.deliver(result, receiver)
            }
        }
    }
}
