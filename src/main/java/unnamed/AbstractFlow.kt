package unnamed

import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : SuspendFlow<T> {
    final override suspend fun collect(collector: SuspendingConsumer<T>) {
        // Collect through a wrapper bound to the current context, released afterwards
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // Runs in finally, so the collector is released even when block throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
