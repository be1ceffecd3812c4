/*
 * Carries the saved state of a suspended awaitClose call; on resume it stores the result, sets the
 * sign bit of label and calls awaitClose again, passing itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class AwaitCloseContinuation(completion: Continuation<in AwaitCloseContinuation>?) :
    ContextualContinuation(completion as Continuation<Any?>?) {
    var scope: ProducerScope? = null
    var block: Function0<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return awaitClose(null, null, this)
    }
}
