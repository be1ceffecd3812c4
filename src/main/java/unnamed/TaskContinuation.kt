/*
 * Bridges a task completion callback into a suspended continuation. A non-null j() resumes with
 * failure. Otherwise a true m() cancels the continuation, and a false m() resumes with success of
 * k().
 */
package unnamed

class TaskContinuation<TResult>(continuation: SuspendedContinuationImpl<Any?>) :
    kl4<TResult> {
    private val continuation: SuspendedContinuation<Any?> = continuation

    override fun onComplete(task: Task<TResult>) {
        val exception = task.j()
        if (exception == null) {
            if (task.m()) continuation.cancel(null)
            else continuation.resumeWith(Result.success(task.k()))
        } else continuation.resumeWith(
            Result.failure(
                exception
            )
        )
    }
}
