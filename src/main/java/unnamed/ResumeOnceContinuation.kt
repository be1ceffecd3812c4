/*
 * Continuation that lets a resume race against suspension through an atomic _decision state, so an
 * early result is taken without dispatch. Cancellable resumes take the same path as direct ones.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ResumeOnceContinuation<T>(delegate: Continuation<T>, context: CoroutineContext) : ResumableContinuation<T>(delegate, context) {
    @Volatile
    private var _decision = UNDECIDED

    override fun resumeCancellable(state: Any?) {
        resumeDirect(state)
    }

    override fun resumeDirect(state: Any?) {
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            @Suppress("INVISIBLE_MEMBER")
            when (_decision) {
                // Resumed before suspending: the result is picked up without dispatch
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) return
                // Suspension came first, so the unwrapped state must be dispatched to the
                // intercepted delegate.
                SUSPENDED -> break
                else -> throw IllegalStateException("Already resumed")
            }
        }

        delegate.interceptContinuation().resumeWithDispatch(state.unwrapResult())
    }

    private companion object {
        private val decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation::class.java, "_decision")
        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val RESUMED = 2
    }
}
