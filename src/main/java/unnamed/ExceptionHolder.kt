/*
 * Pairs a Throwable with a handled flag stored as the int 1 or 0, so handledUpdater can read and
 * change it atomically across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(@JvmField val cause: Throwable, handled: Boolean) {

    // Accessed through handledUpdater by its name.
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    final override fun toString(): String = this.javaClass.simpleName + "[" + this.cause + "]"

    companion object {
        /**
         * The updater needs _handled to stay a volatile Int with that exact name; otherwise
         * newUpdater throws when the companion initializes.
         */
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<ExceptionHolder> = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled")
    }
}
