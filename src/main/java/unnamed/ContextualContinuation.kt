/*
 * Base continuation that holds a coroutine context, by default the completion's, and caches the
 * continuation that the context's interceptor wraps it in until release.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextualContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() {
            return _context!!
        }

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The interceptor is asked only once; without one, the continuation itself is cached.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Later intercepted() calls then return EmptyContinuation instead of asking the
        // interceptor again.
        this.intercepted = EmptyContinuation
    }
}
