/*
 * Generic callback contract exposing a coroutine context and a per-result predicate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ContinuationCallback<R> {
    fun getContext(): CoroutineContext
    fun shouldHandle(task: Any, result: Any?): Boolean
}
