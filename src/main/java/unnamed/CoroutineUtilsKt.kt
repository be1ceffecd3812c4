/*
 * Builds the Unit resumer that starts a two-argument function with a receiver and a completion.
 * The wrapper depends on whether the function is an AbstractLambda and, if not, on whether the
 * completion's context is empty.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

fun <T> createCoroutine(
    receiver: Any?,
    completion: CoroutineResumer<T>,
    function: Function2<Any?, CoroutineResumer<T>, Any?>
): CoroutineResumer<Unit> =
    if (function is AbstractLambda) {
        function.create(receiver, completion)
    } else {
        val context = completion.context
        if (context == EmptyCoroutineContext) CoroutineLambda(
            receiver, completion, function
        ) else
            CoroutineRunner(completion, context, function, receiver)
    }

@Suppress("UNCHECKED_CAST")
fun <T> CoroutineResumer<T>.interceptContinuation(): CoroutineResumer<T> {
    // A continuation that is not a ContextualContinuation, or whose intercepted() gives null, is
    // returned unchanged.
    return ((this as? ContextualContinuation)?.intercepted() ?: this) as CoroutineResumer<T>
}
