/*
 * Holds one segment of a channel's cells, pairing each element with a state slot that waiters and
 * cancellation update by compare-and-set. onCancellation moves a waiting cell to an interrupted
 * state and clears its element. For a send, it also hands the element to the channel's undelivered
 * handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, @JvmField val channel: ChannelBase<E>?, pointers: Int) :
    SegmentCleaner<ChannelSegment<E>>(id, prev, pointers) {
    override val segmentSize: Int get() = SEGMENT_SIZE

    // Each cell uses two slots: the element at an even index and its state right after it.
    @JvmField
    val cells = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    /**
     * Indexes from SEGMENT_SIZE upward mark a cancelled send, so SEGMENT_SIZE + 3 means cell 3
     * handled as a send.
     */
    override fun onCancellation(index: Int, context: CoroutineContext) {
        val suspended = index >= SEGMENT_SIZE
        val i = if (suspended) index - SEGMENT_SIZE else index
        @Suppress("UNCHECKED_CAST")
        val element = cells.get(i * 2) as E
        // A lost CAS retries, and a cell in a RESUMED state is spun on until it settles.
        while (true) {
            when (val state = getState(i)) {
                is SnippetChangeListener, is WaiterEbWrapper -> {
                    if (casState(i, state, if (suspended) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElement(i, null)
                        onCellClosed(i, realElement = !suspended)
                        if (suspended) channel!!.undeliveredHandler?.deliverUndelivered(element, context)
                        return
                    }
                }
                // The cell is already interrupted, so the element is still cleared and delivered
                // but onCellClosed is not called again.
                INTERRUPTED_SEND, INTERRUPTED_RCV -> {
                    setElement(i, null)
                    if (suspended) channel!!.undeliveredHandler?.deliverUndelivered(element, context)
                    return
                }
                RESUMED_SEND, RESUMED_RCV -> {
                    continue
                }
                CANCELLED, TAKEN -> return
                CELL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun getState(index: Int) = cells.get(index * 2 + 1)

    fun casState(index: Int, fromState: Any?, toState: Any?) = cells.compareAndSet(index * 2 + 1, fromState, toState)

    fun onCellClosed(index: Int, realElement: Boolean) {
        // Reports the channel-wide cell number only when realElement is set: cell 5 of segment 2
        // becomes 2 * SEGMENT_SIZE + 5.
        if (realElement) channel!!.onCellCleared(this.index * SEGMENT_SIZE.toLong() + index)
        incrementPointers()
    }

    fun setElement(index: Int, element: Any?) = cells.lazySet(index * 2, element)

    fun setWaiter(index: Int, waiter: ResumeToken<*>?) = cells.set(index * 2 + 1, waiter)
}
