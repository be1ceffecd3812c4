/*
 * Continuation that keeps the thread context it replaced in a per-thread slot so it can be put
 * back. When the interceptor is not an AbstractDispatcher, init installs the context at once and
 * saves the old value; resumeDirect first restores any saved value, then installs the delegate's
 * context, resumes it and restores afterwards.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * UndispatchedMarker is added only when absent, so it is never stacked twice.
 */
class ThreadLocalCoroutine<T>(
    uCont: CoroutineContinuation<T>,
    context: CoroutineContext
) : ResumableContinuation<T>(uCont, if (context[UndispatchedMarker] == null) context + UndispatchedMarker else context) {

    /**
     * Volatile because resumeDirect may run on another thread; the shown code never clears it,
     * while the slot itself is per thread.
     */
    @Volatile
    private var threadLocalIsSet = false
    @JvmField
    val threadLocal = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        val currentDispatcher = uCont.context[ContinuationInterceptor]
        if (!(currentDispatcher is AbstractDispatcher)) {
            // Without a dispatcher the thread context is set up right away and saved so it can be restored later.
            val oldValue = prepareThreadContext(context, oldValue = null)
            updateThreadContext(context, oldValue)
            setThreadLocal(context, oldValue)
        }
    }

    override fun resumeDirect(state: Any?) {
        if (threadLocalIsSet) {
            threadLocal.get()?.also { (context, value) ->
                updateThreadContext(context, value)
            }
            threadLocal.remove()
        }
        val value = state.unwrapResultOrException()
        val delegate = delegate
        val context = delegate.context
        val oldValue = prepareThreadContext(context, oldValue = null)
        // NoThreadElements means nothing was installed, so no completion is looked up.
        val undispatchedCompletion = if (oldValue !== NoThreadElements) {
            delegate.recoverStackTrace(context, oldValue)
        } else {
            null
        }
        try {
            delegate.resumeWith(value)
        } finally {
            // Runs even when resumeWith throws; a completion returning false has already dealt
            // with its own context.
            if (undispatchedCompletion == null || undispatchedCompletion.canRestoreContext()) {
                updateThreadContext(context, oldValue)
            }
        }
    }

    /**
     * Clears the saved thread context and tells whether the caller still has to restore it.
     */
    fun canRestoreContext(): Boolean {
        // A set flag with an empty slot means the saved context was already taken on this thread,
        // so false is returned only then.
        val threadLocalResumed = threadLocalIsSet && threadLocal.get() == null
        threadLocal.remove()
        return threadLocalResumed.not()
    }

    fun setThreadLocal(context: CoroutineContext, value: Any?) {
        threadLocalIsSet = true
        threadLocal.set(context to value)
    }
}
