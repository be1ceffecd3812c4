/*
 * Adapts a stored function, value and coroutine context into a one-argument callback that ignores
 * its argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ContextCallback(
    val function: Function1<Any?, Unit>,
    val value: Any?,
    val context: CoroutineContext
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(cause: Any?) {
        w95.c(function, value, context)
    }
}
