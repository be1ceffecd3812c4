/*
 * Builds the context for a new coroutine. It merges two contexts, copying or merging
 * ContextualContinuation elements, and adds the default dispatcher when no interceptor is present.
 * It can also find the nearest ThreadLocalCoroutine caller frame and record a context on it.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineContextUtils {
    /**
     * When CopyableElementCheck folds to false for both contexts, they are simply added, with
     * other winning on shared keys. Example: context {A:K1, D} and other {A':K1, B:K2}, where A,
     * A' and B are contextual, gives {A.mergeElement(A'), D, copy of B}.
     */
    @JvmStatic
    fun mergeContexts(context: CoroutineContext, other: CoroutineContext, isUndispatched: Boolean): CoroutineContext {
        val hasElement = context.fold(false, CopyableElementCheck)
        val otherHasElement = other.fold(false, CopyableElementCheck)
        if (!hasElement && !otherHasElement)
            return context + other

        var undispatchedCompletedResult: CoroutineContext = other
        val result = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            // Such elements are copied, or merged when the other context holds the same key
            if (element is ContextualContinuation<*>) {
                if (undispatchedCompletedResult[element.key] == null)
                    acc + if (isUndispatched) element.copyElement() else element
                else {
                    val otherElement = undispatchedCompletedResult[element.key]
                    // Removing the matched key stops the merged element from being appended a
                    // second time at the end.
                    undispatchedCompletedResult = undispatchedCompletedResult.minusKey(element.key)
                    acc + element.mergeElement(otherElement)
                }
            } else
                acc + element
        }
        // Elements left only in the other context are copied before being appended
        if (otherHasElement) undispatchedCompletedResult =
            undispatchedCompletedResult.fold<CoroutineContext>(EmptyCoroutineContext, UndispatchedElementMerger)
        return result + undispatchedCompletedResult
    }

    /**
     * Because isUndispatched is true, contextual elements found in only one context are copied.
     * The default dispatcher is added only when the result has no ContinuationInterceptor.
     */
    @JvmStatic
    fun newCoroutineContext(scope: CoroutineContextHolder, context: CoroutineContext): CoroutineContext {
        val combined = mergeContexts(scope.coroutineContext, context, true)
        return if (combined !== CoroutineDispatchers.defaultDispatcher && combined[ContinuationInterceptor] == null)
            combined + CoroutineDispatchers.defaultDispatcher else combined
    }

    /**
     * Returns null unless continuation is a CallerFrame and context holds the marker key. The walk
     * never takes the starting frame and stops at a ScopeFrame or at the end of the chain.
     */
    @JvmStatic
    fun recoverStackTrace(continuation: CoroutineContinuation<*>, context: CoroutineContext, values: Any?): ThreadLocalCoroutine<*>? {
        if (continuation !is CallerFrame) return null
        if (context[ThreadLocalCoroutineMarker.key] == null) return null
        var frame: CallerFrame = continuation
        var threadLocalFrame: ThreadLocalCoroutine<*>? = null
        while (frame !is ScopeFrame) {
            frame = frame.callerFrame ?: break
            if (frame is ThreadLocalCoroutine<*>) {
                threadLocalFrame = frame
                break
            }
        }
        threadLocalFrame?.recordContext(context, values)
        return threadLocalFrame
    }
}
