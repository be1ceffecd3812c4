/*
 * Handles uncaught coroutine exceptions for an owner: every exception's stack trace is printed,
 * and any that is not a cancellation also posts an error Resource2 to storyLiveData.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerContext(val owner: CoroutineOwner)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        if (exception !is CancellationException) {
            owner.storyLiveData.value = Resource2.errorWithOptionalMessage()
            // The logger is nullable, so reporting is skipped when none is set.
            TrackingRegistry.logger?.onError(exception)
        }
    }
}
