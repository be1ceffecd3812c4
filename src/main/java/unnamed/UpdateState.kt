/*
 * Fold step that fills a SuspendSlots. For each ScopedElement it stores the element's describe
 * result and the element itself at the next free index, then advances pendingCount; other elements
 * pass through unchanged. The slot arrays need room for every ScopedElement in the context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class UpdateState : ArityLambda(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        acc as SuspendSlots

        if (element is ScopedElement<*>) {
            val castElement = element as ScopedElement<Any?>
            val describeResult = castElement.describe(acc.context)

            acc.values[acc.pendingCount] = describeResult
            acc.pendingCount++

            acc.continuations[acc.pendingCount - 1] = castElement
        }

        return acc
    }

    companion object {
        @JvmField
        val INSTANCE = UpdateState()
    }
}
