/*
 * Handles a failure by passing its cause to cancelInternal and returning whatever that reports.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CancellableDispatchContinuation<T>(
    delegate: ContinuationHandle,
    context: CoroutineContext
) : ContextScopedCoroutine<T>(delegate, context) {

    override fun handleFailure(cause: Throwable): Boolean {
        return cancelInternal(cause)
    }
}
