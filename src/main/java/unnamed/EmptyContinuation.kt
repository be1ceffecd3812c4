/*
 * Models a continuation that has already completed: reading its context or resuming it throws
 * IllegalStateException with one shared message, which toString also returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

private const val COMPLETED_ERROR = "This continuation is already complete"

object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext
        get() = throw IllegalStateException(COMPLETED_ERROR)

    override fun resumeWith(result: kotlin.Result<Any>) {
        throw IllegalStateException(COMPLETED_ERROR)
    }

    override fun toString(): String = COMPLETED_ERROR
}
