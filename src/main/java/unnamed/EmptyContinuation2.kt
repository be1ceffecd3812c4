/*
 * Continuation whose context is EmptyCoroutineContext and whose resumeWith ignores every result,
 * success or failure alike.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Top-level dummy continuation object.
 */
object EmptyContinuation2 : CoroutineResumer<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {}
}
