/*
 * Fold step that yields the first ScopedElement of a coroutine context. Once the accumulator holds
 * one, later elements are ignored; the result is null if there are none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FindOne : ArityLambda(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        val found = acc as ScopedElement<*>?
        return found ?: (element as? ScopedElement<*>)
    }

    companion object {
        @JvmField
        val INSTANCE = FindOne()
    }
}
