/*
 * Keeps a lock-free state machine in the volatile state field, which is changed only through
 * STATE_UPDATER compare-and-set loops. tryResume turns the idle marker into a list of elements and
 * appends to that list. handle replaces any state except completed with cancelled. shouldHandle
 * reports whether tryResume added its element. Each loop rereads the state and retries after a
 * failed CAS, so concurrent callers never overwrite each other's changes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

internal class SelectImplementation<R> : AbstractCommonsBase(), ContinuationCallback, SnippetChangeListener {

    // Decision state
    @Volatile
    private var state: Any? = null

    inner class Disposed

    override val context: CoroutineContext
        get() = nullValue()

    override fun shouldHandle(element: Any, first: Any?): Boolean {
        return tryResume(element) == 1
    }

    override fun onChanged(publisher: SegmentCleaner<*>, loadPos: Int) {}

    override fun handle(cause: Throwable?) {
        while (true) {
            val decision = STATE_UPDATER.get(this)
            // A completed state is final for handle, which leaves it untouched.
            if (decision === Preconditions2.completed) return // already resolved
            // Any other state, including a pending element list, becomes cancelled. A failed CAS
            // means another thread changed the state, so the loop reads it again.
            if (STATE_UPDATER.compareAndSet(this, decision, Preconditions2.cancelled)) return
        }
    }

    /**
     * Delegates to handle, so invoking this object as a function has the same effect as cancelling
     * it.
     */
    override fun invoke(cause: Throwable?) {
        handle(cause)
    }

    // @returns `1` if added to the waiting list, `2` if cancelled, `3` if already completed
    fun tryResume(idx: Any): Int {
        while (true) {
            val waiter = STATE_UPDATER.get(this)
            // While a CancellableContinuation is stored, this loops without returning until
            // another thread replaces it.
            if (waiter is CancellableContinuation<*>) continue // retry
            if (waiter == Preconditions2.completed || waiter is SelectImplementation<*>.Disposed) return 3
            if (waiter == Preconditions2.cancelled) return 2
            if (waiter == Preconditions2.idle) {
                // The first element replaces idle with a one-element list. For example,
                // tryResume(a) gives [a], and then tryResume(b) gives [a, b].
                if (STATE_UPDATER.compareAndSet(this, waiter, listOf(idx))) return 1
                continue
            }
            if (waiter !is List<*>) throw IllegalStateException("Unexpected state: $waiter")
            // The plus operator builds a new list and leaves the old one unchanged, so the CAS
            // compares against exactly the list that was read.
            val list = waiter + idx
            if (STATE_UPDATER.compareAndSet(this, waiter, list)) return 1
        }
    }

    companion object {
        /**
         * The updater is bound by reflection to the field named "state", which must remain a
         * volatile Any? field for the updater to be created.
         */
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SelectImplementation::class.java,
            Any::class.java,
        "state"
        )
    }
}

// Unchecked cast: hands back null without a runtime null check
@Suppress("UNCHECKED_CAST")
private fun <T> nullValue(): T = null as T
