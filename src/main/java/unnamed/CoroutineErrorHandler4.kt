/*
 * A coroutine context element under ErrorHandlerKey that handles each reported exception by
 * calling logException on it and ignores the context.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler : AbstractCoroutineContextElement(ExceptionHandlerElement.ErrorHandlerKey),
    ExceptionHandlerElement {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        exception.logException()
    }
}
