/*
 * Coroutine context element carrying a mutable active flag, found in a context through its
 * companion Key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ScopedContextElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ScopedContextElement>
    var active = false
}
