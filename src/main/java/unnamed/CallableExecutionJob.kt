/*
 * Lets a Callable run as a two-argument suspend lambda. invoke copies the job onto the given
 * completion and runs invokeSuspend at once, so the callable runs inside that call without
 * suspending.
 */
package unnamed

import java.util.concurrent.Callable

/** A coroutine body that runs a [Callable] and resumes [resultContinuation] with its result or failure. */
class CallableExecutionJob(
    val callable: Callable<Any?>,
    val resultContinuation: CancellableContinuation<Any?>,
    completion: CoroutineContinuation<*>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> =
        CallableExecutionJob(callable, resultContinuation, completion) as CoroutineContinuation<Unit>

    override fun invokeSuspend(result: Any): Any? {
        ResultSupport.throwIfFailure(result)
        try {
            val value = callable.call()
            resultContinuation.resumeWith(Result.success(value))
        } catch (e: Throwable) {
            resultContinuation.resumeWith(Result.failure(e))
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope?, completion as CoroutineContinuation<*>) as CallableExecutionJob)
            .invokeSuspend(Unit)
}
