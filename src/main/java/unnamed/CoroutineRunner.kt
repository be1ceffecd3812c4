/*
 * A continuation that runs the block once, with the receiver and itself as arguments, and later
 * returns the result it is resumed with.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class CoroutineRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
    val block: Function2<Any?, Any?, Any?>,
    val receiver: Any?
) : ContinuationImpl(completion, context) {

    // 0 before the block runs, 1 after it was started, 2 once it has completed
    var state: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        // State 1 means the block suspended and this resume carries its result. Any resume after
        // that throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            state = 2
            ResultUtils.throwOnFailure(result)
            return result
        }
        state = 1
        // A failed result is rethrown before the block starts.
        ResultUtils.throwOnFailure(result)
        return block.invoke(receiver, this)
    }
}
