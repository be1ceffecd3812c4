package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the coroutine for [timeMillis] without blocking a thread.
 * Returns at once for non-positive values; for [Long.MAX_VALUE] no resumption is scheduled.
 */
suspend fun delay(timeMillis: Long) {
    // Non-positive durations return at once, so no continuation is created or intercepted.
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
        cont.initCancellability()
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
        // Returns COROUTINE_SUSPENDED while waiting, or the result directly if the continuation
        // has already completed.
        cont.getResult()
    }
}

/**
 * Returns the [Delay] of the context's [ContinuationInterceptor], or [DefaultDelay]
 * when the interceptor is absent or is not a [Delay].
 */
internal val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
