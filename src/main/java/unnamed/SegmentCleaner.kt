package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

abstract class SegmentCleaner<S : SegmentCleaner<S>>(
    val id: Long,
    prev: S?,
    pointers: Int
) : LinkedNode<S>(prev), CancellationHandler {

    /**
     * Number of cleaned slots in the lower 16 bits, number of pointers to this segment above them.
     */
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    final override fun isRemoved(): Boolean {
        // The whole int equals segmentSize only when every slot is cleaned and the pointer bits
        // are zero. The tail segment never counts as removed.
        return cleanedAndPointersUpdater.get(this) == segmentSize && next != null
    }

    /**
     * Returns true if this is the last pointer to this segment and it
     * is already logically removed.
     */
    fun releaseAndCheckRemoved(): Boolean {
        // Drops one pointer from the upper 16 bits.
        val updated = cleanedAndPointersUpdater.addAndGet(this, -(1 shl 16))
        return updated == segmentSize && next != null
    }

    /**
     * Increments number of cleaned slots.
     * The segment is unlinked once the counter reaches [segmentSize].
     */
    fun incrementPointers() {
        // When pointers are still held, the int can't equal segmentSize, so unlinking waits until
        // the last pointer is gone.
        val cleaned = cleanedAndPointersUpdater.incrementAndGet(this)
        if (cleaned == segmentSize) {
            unlink()
        }
    }

    fun tryIncrementPointers(): Boolean {
        while (true) { // CAS loop
            val curState = cleanedAndPointersUpdater.get(this)
            // A removed segment must not gain pointers. A failed CAS rereads the state and
            // retries.
            if (curState == segmentSize && next != null) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, curState, curState + (1 shl 16))) return true
        }
    }

    abstract val segmentSize: Int

    abstract fun onCancellation(index: Int, context: CoroutineContext)

    companion object {
        @JvmField
        val cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SegmentCleaner::class.java, "cleanedAndPointers")
    }
}
