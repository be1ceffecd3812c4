/*
 * Single-waiter suspension slot on one atomic state field: null means free, the marker means
 * claimed but not yet waiting, and a continuation means a suspended waiter. tryEnqueue claims the
 * free slot, await replaces the marker with its continuation, and onCancelled clears the slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendSlot : _SldOwner<SlotToken?>() {
    @Volatile
    private var _state: Any? = null
    
    override fun tryEnqueue(token: SlotToken?): Boolean {
        // An occupied slot, whether marker or continuation, rejects the new token.
        if (STATE_UPDATER.get(this) != null) return false
        STATE_UPDATER.set(this, Preconditions4.MARKER)
        return true
    }
    
    fun onCancelled(token: SlotToken?) {
        STATE_UPDATER.set(this, null)
    }
    
    suspend fun await(): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = CancellableContinuation<Unit>(1, CoroutineFrameHelper.interceptContinuation(completion))
        continuation.initCancellability()
        var suspended = true
        while (true) {
            // This swap succeeds only while the marker is still in place; the loop retries only if
            // it reads the marker again.
            if (STATE_UPDATER.compareAndSet(this, Preconditions4.MARKER, continuation)) break
            // The marker was replaced meanwhile, so there is nothing to wait for
            if (STATE_UPDATER.get(this) !== Preconditions4.MARKER) {
                suspended = false
                break
            }
        }
        // When the slot was already cleared or replaced, await resumes at once instead of
        // suspending.
        if (!suspended) continuation.resumeWith(Result.success(Unit))
        continuation.getResult()
    }
    
    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SuspendSlot::class.java, Any::class.java, "_state"
        )
    }
}
