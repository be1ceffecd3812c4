/*
 * Coroutine context element that receives exceptions; its companion ErrorHandlerKey is the key
 * that finds it in a context.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface CoroutineErrorHandler3 : CoroutineContext.Element {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)

    companion object ErrorHandlerKey : CoroutineContext.Key<CoroutineErrorHandler3>
}
