/*
 * Holds a producer block along with the context, capacity and overflow policy handed to
 * ChannelFlowBase; toString prints the block ahead of the base description.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

open class ChannelFlowBlock<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
