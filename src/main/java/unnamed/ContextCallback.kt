package unnamed

import kotlin.coroutines.CoroutineContext

class ContextCallback(
    val function: Function1<Any?, Unit>,
    val value: Any?,
    val context: CoroutineContext
) : qh3(1), Function1<Any?, Unit> {
    /**
     * The cause argument is ignored; every call forwards the stored function, value and context.
     */
    override fun invoke(cause: Any?) {
        w95.c(function, value, context)
    }
}
