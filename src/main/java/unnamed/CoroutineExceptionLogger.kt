/*
 * The element is keyed by CoroutineExceptionHandler, so adding it to a coroutine context sends
 * that context's uncaught exceptions to TrackingRegistry.log.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A [CoroutineExceptionHandler] that logs the exceptions it receives.
 */
class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        TrackingRegistry.log(exception)
    }
}
