/*
 * Key filter for AbstractDispatcher: returns the element cast to AbstractDispatcher, or null for
 * any other element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DispatcherKeyFilter : (CoroutineContext.Element) -> AbstractDispatcher? {
    override fun invoke(it: CoroutineContext.Element): AbstractDispatcher? {
        return it as? AbstractDispatcher
    }
}
