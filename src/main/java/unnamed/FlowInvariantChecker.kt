/*
 * Checks one context element per call against the collector's context, folding the outcome into a
 * running count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Counts the context elements shared with the collector's context; a job that is not a child
 * of the collecting job means the flow was emitted from another coroutine.
 */
class FlowInvariantChecker(
    @JvmField val collectJob: ActionJobTask<*>
) : LambdaBase(2), (Int, CoroutineContext.Element) -> Int {
    override fun invoke(result: Int, element: CoroutineContext.Element): Int {
        val originKey = element.key
        val originElement = collectJob.collectContext[originKey]

        // For the job, walks up through ScopedCoroutine parents until it reaches the collector's
        // job or a job of another kind; ending anywhere but the collector's job fails the check.
        if (originKey === CoroutineJob.Key) {
            val collectElement = originElement as CoroutineJob?
            var actualJob = element as CoroutineJob?
            while (true) {
                if (actualJob == null) {
                    break
                }
                if (actualJob === collectElement || actualJob !is ScopedCoroutine) {
                    break
                }
                actualJob = actualJob.parent
            }
            check(actualJob === collectElement) {
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $actualJob, expected child of $collectElement.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }
            // The job counts only when the collector's context has one.
            return if (collectElement != null) result + 1 else result
        } else {
            // Any other element must be the identical instance; a mismatch returns Int.MIN_VALUE,
            // which later additions leave negative.
            return if (element !== originElement) Int.MIN_VALUE else result + 1
        }
    }
}
