/*
 * Abstract flow that carries a coroutine context, a buffer capacity and an overflow code; collect
 * runs a block built from the collector and this flow inside a new coroutine scope, and subclasses
 * implement collectTo to send values into a ChannelHolder.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope

abstract class ChannelFlow<T>(
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: Int,
) : SuspendFlow<T> {

    abstract suspend fun collectTo(scope: ChannelHolder<T>)

    override suspend fun collect(collector: SuspendingConsumer<T>) {
        // coroutineScope suspends until the block and every child it launches finish, so collect
        // returns only after the whole collection has completed.
        coroutineScope(CollectScopeBlock(null, collector, this))
    }

    // only settings that differ from the defaults are listed
    override fun toString(): String =
        javaClass.simpleName + "[" +
            ArrayList<String>(4).apply {
                if (context !== EmptyCoroutineContext) add("context=$context")
                if (capacity != -3) add("capacity=$capacity")
                if (onBufferOverflow != 1) add("onBufferOverflow=" + BufferOverflowNames.nameOf(onBufferOverflow))
            }.joinToString(", ") + "]"
}
