/*
 * Declares a coroutine context element that can describe a context and accept a result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScopedElement<S> : CoroutineContext.Element {

    fun describe(context: CoroutineContext): String?

    fun onResult(result: Any?)
}
