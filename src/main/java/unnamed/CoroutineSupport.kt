/*
 * Exposes a static helper that reads the coroutine-suspended marker and discards it.
 */
package unnamed

open class CoroutineSupport : CoroutineFrameHelper() {
    companion object {
        @JvmStatic
        fun checkSuspended() {
            CoroutineMarker.COROUTINE_SUSPENDED
        }
    }
}
