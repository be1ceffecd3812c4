package unnamed

import kotlin.coroutines.coroutineContext

class SafeCollector<T> : SuspendingConsumer<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun collectValue() {
        // The job is built before the try so that the finally block can always release it.
        val collectJob = SafeCollectorJob<T>(
            null,
            coroutineContext
        )
        // Always fails; the collector is still released before the error propagates.
        try {
            throw NullPointerException()
        } finally {
            collectJob.releaseIntercepted()
        }
    }
}
