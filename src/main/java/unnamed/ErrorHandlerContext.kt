package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ErrorHandlerContext(val owner: CoroutineOwner)
    : AbstractCoroutineContextElement(CoroutineErrorHandler.ErrorHandlerKey), CoroutineErrorHandler {

    /**
     * The trace prints for every exception. Cancellation is a normal stop, so it sets no error
     * state and logs nothing.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        if (exception !is CancellationException) {
            owner.storyLiveData.value = Resource.errorWithOptionalMessage()
            TrackingRegistry.logger?.onError(exception)
        }
    }
}
