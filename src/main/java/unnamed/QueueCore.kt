package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free ring buffer segment. size must be a power of two; when a core fills, next() freezes it
 * and copies the live elements into a successor twice the size.
 */
class QueueCore<E>(
    @JvmField val size: Int,
    @JvmField val singleConsumer: Boolean // true when there could be only one concurrent consumer
) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state = 0L // bits: 61 closed, 60 frozen, 30..59 tail, 0..29 head

    @JvmField
    val mask: Int = size - 1

    @JvmField
    val array = AtomicReferenceArray<Any?>(size)

    class Placeholder(@JvmField val index: Int)

    init {
        // Head and tail are stored in 30-bit fields of _state, so the capacity mask must fit in 30
        // bits.
        check(mask <= MAX_CAPACITY_MASK)
        // Requires a power of two, e.g. size 8, mask 7: 8 and 7 == 0.
        check(size and mask == 0)
    }

    /**
     * Returns 0 on success, 1 when full or frozen (the caller should move to next()), and 2 when
     * closed.
     */
    fun offer(element: E): Int {
        while (true) {
            val state = STATE.get(this)
            if (state and (FROZEN or CLOSED) != 0L) {
                return if (state and CLOSED != 0L) ADD_STATUS_CLOSED else ADD_STATUS_FULL
            }
            val mask: Int = size - 1
            val head = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
            val tail: Int = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // isFull?
            // `+2` is because `head` points to the next removed element and one cell in the buffer is needed to distinguish full/empty
            if ((tail + 2) and mask == head and mask) return ADD_STATUS_FULL
            // With several consumers, a slot may have been claimed by moving head but not yet
            // nulled.
            if (!singleConsumer && array[tail and mask] != null) {
                // a consumer has not cleared this slot yet: spin while a large queue is at most half full, else report full
                if (size >= 1024 && (tail - head) and MAX_CAPACITY_MASK <= size shr 1) continue
                return ADD_STATUS_FULL
            }
            // Tail wraps at 30 bits rather than at mask, so a successor core can re-mask the same
            // index with its own mask.
            val newTail = (tail + 1) and MAX_CAPACITY_MASK
            // The slot is reserved before the element is stored. Until the store, consumers see
            // null there.
            if (STATE.compareAndSet(this, state, state and TAIL_MASK.inv() or (newTail.toLong() shl TAIL_SHIFT))) {
                // successfully added
                array[tail and mask] = element
                // finish potentially pending add operation
                var core = this
                // If the core froze before the store, the copy may hold a Placeholder for this
                // index. Write the element into each successor until one is unfrozen.
                while (true) {
                    if (STATE.get(core) and FROZEN == 0L) return ADD_STATUS_SUCCESS // added successfully
                    // we are frozen & in the process of adding -- correct state array
                    core = core.next()
                    val index = core.mask and tail
                    val el = core.array[index]
                    // Matching on the index keeps a later element at the same slot from being
                    // overwritten.
                    if (el is Placeholder && el.index == tail) {
                        core.array[index] = element
                    } else {
                        // our element was already copied into the next core
                        return ADD_STATUS_SUCCESS
                    }
                }
            }
        }
    }

    /**
     * Returns false once frozen; the caller must close the successor instead.
     */
    fun close(): Boolean {
        while (true) {
            val state = STATE.get(this)
            if (state and CLOSED != 0L) return true // closed
            if (state and FROZEN != 0L) return false
            if (STATE.compareAndSet(this, state, state or CLOSED)) return true // successfully closed
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun next(): QueueCore<E> {
        while (true) {
            var state = STATE.get(this)
            if (state and FROZEN == 0L) {
                val frozen = state or FROZEN
                if (!STATE.compareAndSet(this, state, frozen)) continue
                state = frozen
            }
            while (true) {
                val next = NEXT.get(this) as QueueCore<E>?
                if (next != null) return next
                // copy the queued elements into a core twice the size; empty slots get placeholders
                val newCore = QueueCore<E>(size * 2, singleConsumer)
                var index = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
                val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
                while (index and mask != tail and mask) {
                    // A null slot is reserved but not yet written. Its Placeholder lets the
                    // producer fill it in later.
                    newCore.array[newCore.mask and index] = array[index and mask] ?: Placeholder(index)
                    index++
                }
                // The successor keeps the unmasked head, tail and CLOSED bit, with FROZEN cleared.
                STATE.set(newCore, state and FROZEN.inv())
                while (!NEXT.compareAndSet(this, null, newCore) && NEXT.get(this) == null) {
                }
            }
        }
    }

    /**
     * Returns the element; null when empty or the head slot is not ready; REMOVED_FROZEN when the
     * caller must use next().
     */
    fun removeFirstOrNull(): Any? {
        while (true) {
            val state = STATE.get(this)
            if (state and FROZEN != 0L) return REMOVED_FROZEN // frozen for removal
            val mask: Int = size - 1
            val head: Int = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
            val tail: Int = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            if (head and mask == tail and mask) return null // empty
            val element = array[head and mask]
            if (element == null) {
                // If there is no element then this is an incomplete add to the queue
                if (singleConsumer) return null
                continue // retry -> spin wait
            }
            // The producer has not yet written into this copied slot.
            if (element is Placeholder) return null // same as empty for consumer
            val newHead = ((head + 1) and MAX_CAPACITY_MASK).toLong() shl HEAD_SHIFT
            // we've got the candidate element, can try removing
            if (STATE.compareAndSet(this, state, state and HEAD_MASK.inv() or newHead)) {
                // Cleared only after head moves, so producers' occupancy check on the array sees
                // the slot free.
                array[head and mask] = null //nulled out
                return element
            }
            // single consumer: retry moving head, following the next core if this one got frozen
            if (singleConsumer) {
                var core = this
                while (true) {
                    // read state again
                    val stateX: Long = STATE.get(core)
                    val headX = ((stateX and HEAD_MASK) shr HEAD_SHIFT).toInt()
                    if (stateX and FROZEN != 0L) {
                        core = core.next()
                    } else {
                        val shouldContinue = stateX and HEAD_MASK.inv() or newHead
                        if (STATE.compareAndSet(core, stateX, shouldContinue)) {
                            core.array[headX and core.mask] = null
                            return element
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val NEXT: AtomicReferenceFieldUpdater<QueueCore<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                QueueCore::class.java,
                Any::class.java,
                "_next"
            )

        @JvmField
        val STATE: AtomicLongFieldUpdater<QueueCore<*>> =
            AtomicLongFieldUpdater.newUpdater(
                QueueCore::class.java,
                "_state"
            )

        @JvmField
        val REMOVED_FROZEN = ResumeToken("REMOVE_FROZEN")

        /**
         * Bit 60 marks frozen, bit 61 closed; head uses bits 0..29 and tail bits 30..59.
         */
        private const val FROZEN = 0x1000000000000000L
        private const val CLOSED = 0x2000000000000000L
        private const val HEAD_MASK = 0x3fffffffL
        private const val HEAD_SHIFT = 0
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val TAIL_SHIFT = 30
        private const val MAX_CAPACITY_MASK = 0x3fffffff

        private const val ADD_STATUS_SUCCESS = 0
        private const val ADD_STATUS_FULL = 1
        private const val ADD_STATUS_CLOSED = 2
    }
}
