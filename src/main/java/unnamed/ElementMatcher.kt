/*
 * Folds over a coroutine context's elements, giving true once any element is a
 * CoroutineScopeHolder.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ElementMatcher : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean =
        acc || element is CoroutineScopeHolder<*>
}
