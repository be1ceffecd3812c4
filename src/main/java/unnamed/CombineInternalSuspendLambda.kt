/*
 * Merges several flows into one stream of "latest value from each flow" arrays. One coroutine per
 * flow sends indexed values into a shared channel, and the loop below keeps the newest value for
 * each index. Values already queued are drained without suspending and merged into a single
 * update. Transform runs only once every flow has emitted at least once. The channel closes when
 * the last collector finishes, and that ends the loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Suppress("UNCHECKED_CAST")
internal suspend fun <T, R> combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T?>) -> Unit,
    flowCollector: FlowCollector<R>
): Unit = coroutineScope {
    val size = flows.size
    // With no flows the scope returns at once and transform is never called.
    if (size == 0) return@coroutineScope
    val latestValues = arrayOfNulls<Any?>(size)
    latestValues.fill(UNINITIALIZED)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    // Counts collectors still running; the finally block runs even on failure or cancellation, so
    // the last one to stop always closes the channel.
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value ->
                    resultChannel.send(IndexedValue(i, value))
                    yield()
                }
            } finally {
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }
    var remainingAbsentValues = size
    val previousIteration = ByteArray(size) // Iteration in which each index was last updated
    // The Byte counter wraps after 256 increments; only equality with previousIteration matters.
    var iterationNum: Byte = 0 // Current iteration

    while (true) {
        ++iterationNum
        // A closed channel yields null, which ends the loop.
        var result = resultChannel.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = result.index
            val previousValue = latestValues[index]
            val value = result.value
            latestValues[index] = value
            if (previousValue === UNINITIALIZED) {
                --remainingAbsentValues
            }
            // An index seen twice in one batch ends the batch; its newer value is already stored
            // and is passed on.
            if (previousIteration[index] == iterationNum) {
                break
            }
            previousIteration[index] = iterationNum
            result = resultChannel.tryReceive().getOrNull() ?: break
        }

        if (remainingAbsentValues == 0) {
            val results = arrayFactory()
            if (results == null) {
                // With no factory array, the shared latestValues itself is passed, and later
                // iterations overwrite it.
                transform(flowCollector, latestValues as Array<T?>)
            } else {
                (latestValues as Array<T?>).copyInto(results)
                transform(flowCollector, results)
            }
        }
    }
}
