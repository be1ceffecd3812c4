/*
 * Sends a coroutine failure to the handler stored in the context under
 * CoroutineErrorHandler3.ErrorHandlerKey, and otherwise to CoroutineExceptionHandlerImpl.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineExceptionHelper {
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        var throwable = exception
        try {
            var handler = context.get(CoroutineErrorHandler3.ErrorHandlerKey)
            if (handler != null) {
                handler.handleException(context, throwable)
                return
            }
        } catch (handlerException: Throwable) {
            // If the handler rethrows the same object, that object goes to the fallback unwrapped.
            // Otherwise a wrapper carries the handler's failure as its cause and the original as a
            // suppressed exception.
            if (throwable !== handlerException) {
                val combined = RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    handlerException
                )
                ThrowableUtils.addSuppressed(combined, throwable)
                throwable = combined
            }
            CoroutineExceptionHandlerImpl.handleException(context, throwable)
            return
        }
        CoroutineExceptionHandlerImpl.handleException(context, throwable)
    }
}
