/*
 * Exception whose localized message is the coroutine context's text; fillInStackTrace is
 * overridden to leave an empty stack trace.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextCarryingException(
    @Transient val context: CoroutineContext
) : RuntimeException() {
    final override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    final override fun getLocalizedMessage(): String = context.toString()
}
