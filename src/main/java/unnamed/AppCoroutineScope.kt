package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AppCoroutineScope {
    private val scope = CoroutineScope(
        AppDispatchers.default + SupervisorJob()
    )

    private val exceptionHandler = ExceptionLoggingHandler()

    /**
     * Keyed by CoroutineErrorHandler3, so a context holds at most one such handler.
     */
    private class ExceptionLoggingHandler :
        AbstractCoroutineContextElement(CoroutineErrorHandler3),
        CoroutineErrorHandler3 {
        // Kotlin's CancellationException is an alias of this class, so coroutine cancellation is
        // matched here.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A CancellationException is part of normal flow and is not logged as an error.
            if (exception !is CancellationException) {
                // Log other, unexpected exceptions
                TrackingRegistry.logException(exception)
            }
        }
    }
}
