package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Callback that receives the outcome of a suspended computation.
 */
interface CoroutineResumer<T> {
    /**
     * Represents the execution context of the coroutine.
     */
    val context: CoroutineContext

    /**
     * Resumes execution of the coroutine with the specified [Result].
     */
    fun resumeWith(result: Result<T>)
}
