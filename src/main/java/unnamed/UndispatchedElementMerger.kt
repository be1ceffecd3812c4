/*
 * A fold step that appends each element to the accumulator, copying ContextualContinuation
 * elements through copyElement and adding all others unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object UndispatchedElementMerger: ArityLambda(2), (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
  override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
    if (element is ContextualContinuation<*>) {
      acc + element.copyElement()
    } else {
      acc + element
    }

}
