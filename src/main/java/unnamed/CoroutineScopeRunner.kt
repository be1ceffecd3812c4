/*
 * Coroutine that builds a continuation from the given block at construction and, on start, resumes
 * it through its interceptor.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineScopeRunner(
    context: CoroutineContext,
    block: Function2<CoroutineContextHolder, CoroutineResumer<Unit>, Any?>
) : BaseCoroutine(context, false) {

    /**
     * Created eagerly, so onStart only has to dispatch it; resuming with Unit runs the block from
     * its start.
     */
    val continuation: CoroutineResumer<Unit> = createCoroutine(this, this, block)

    override fun onStart() {
        // A failure while starting completes this coroutine and is rethrown
        try {
            resumeCancellableWith(intercepted(continuation), Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
