package unnamed

/**
 * Resumes [delegate] with the result held by [task]. When [undispatched] is set, the continuation
 * wrapped by [delegate] is resumed in place while the delegate's thread context is applied.
 */
fun <T> resume(task: ResumableTask<in T>, delegate: CoroutineResumer<in T>, undispatched: Boolean) {
    // The state is taken once and reused for both the exception check and the success value.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success(task.getSuccessfulResult<T>(state))
    }
    // Requires delegate to be a DispatchedResumer; any other type fails the cast.
    if (undispatched) {
        @Suppress("UNCHECKED_CAST")
        val dispatched = delegate as DispatchedResumer<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = ThreadContextUtils.update(context, dispatched.threadState)
        // With no thread-context elements there is nothing for a completion to restore later.
        val completion = if (oldValue !== ThreadContextUtils.NO_ELEMENTS) {
            CompletionUtils.undispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The context is restored here unless the completion reports that it will clear it
            // itself.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextUtils.restore(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
