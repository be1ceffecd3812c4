/*
 * Delegates every CoroutineContext operation to the wrapped context while carrying a throwable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class FailedCoroutineContext(
    private val context: CoroutineContext,
    val throwable: Throwable
) : CoroutineContext by context
