/*
 * Records a cancelled continuation. It keeps the given cause, or, when cause is null, a
 * CancellationException that names the continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Suppress("PrivatePropertyName", "RedundantVisibilityModifier")
public class CancelledContinuation(
    continuation: CoroutineResumer<*>,
    cause: Throwable?,
    handled: Boolean
) : ExceptionHolder(
    cause = cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled = handled
) {
    @Volatile
    private var _resumed = 0

    public companion object {
        /**
         * Lets callers change _resumed atomically, for example compareAndSet from 0 to 1. It finds
         * the field by name, so _resumed must stay a volatile Int.
         */
        @JvmField
        public val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuation::class.java,
            CancelledContinuation::_resumed.name
        )
    }
}
