/*
 * A scoped element that supplies a coroutine context and can copy itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder<S> : ScopedElement<S> {
    fun context(): CoroutineContext

    fun copy(): CoroutineScopeHolder<S>
}
