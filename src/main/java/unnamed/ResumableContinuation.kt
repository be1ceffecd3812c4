/*
 * Wraps a Continuation as a BaseCoroutine and resumes that delegate with the unwrapped completion
 * state, either dispatched through its interceptor or called directly. Its caller frame is the
 * delegate whenever the delegate is itself a CallerFrame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

internal open class ResumableContinuation<in T>(
    public val delegate: Continuation<T>,
    context: CoroutineContext
) : BaseCoroutine<T>(context, true), CallerFrame {
    final override val isResumeAllowed: Boolean get() = true
    final override val callerFrame: CallerFrame? get() = delegate as? CallerFrame

    /**
     * intercepted() returns the continuation wrapped by the context's interceptor, so this resume
     * goes through that dispatcher rather than running on the current thread.
     */
    override fun resumeCancellable(state: Any?) = GeneralUtils.resumeWithDispatch(delegate.intercepted(), state.unwrapResult(),null)

    override fun resumeDirect(state: Any?) = delegate.resumeWith(state.unwrapResult())
}
