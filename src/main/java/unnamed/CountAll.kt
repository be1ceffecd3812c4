/*
 * Fold step that tallies the ScopedElement entries of a coroutine context. Starting from 0, the
 * result stays 0 with none, becomes the lone element with one, and becomes a count from two on.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CountAll : ArityLambda(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ScopedElement<*>) return acc

        // A non-Int accumulator is the single element found so far, so it counts as 1 and the
        // second match yields 2.
        val accInt = acc as? Int ?: 1
        return if (accInt == 0) element else accInt + 1
    }

    companion object {
        @JvmField
        val INSTANCE = CountAll()
    }
}
