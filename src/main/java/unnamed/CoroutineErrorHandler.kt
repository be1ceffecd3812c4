/*
 * Logs uncaught coroutine exceptions through ResourceUtils.logException; registering under
 * CoroutineExceptionHandler.Key lets a coroutine context find it as its exception handler.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ResourceUtils.logException(exception)
    }
}
