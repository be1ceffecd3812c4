/*
 * Wraps a suspending block as a two-argument coroutine lambda. invoke builds a fresh instance
 * bound to the given completion and starts it through invokeSuspend, which calls block once. label
 * drives the state machine: 0 means not started, and 1 means block has run, so a later resume only
 * checks the result.
 */
package unnamed

/**
 * Coroutine body that runs [block] once, suspending while it suspends
 */
@Suppress("UNCHECKED_CAST")
@DebugMetadata(
    c = "com.zomato.android.zcommons.zStories.ZStoriesRepository\$executeOnBackground\$1",
    f = "ZStoriesRepository.kt",
    l = [126],
    m = "invokeSuspend"
)
class ExecuteOnBackgroundCoroutine(
    function: Function1<Continuation<in Unit>, Any?>,
    completion: Continuation<in ExecuteOnBackgroundCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Set to 1 before block runs, so a resume after suspension takes the second branch instead of
     * calling block again.
     */
    @JvmField var label = 0
    @JvmField val block: Function1<Continuation<in Unit>, Any?> = function

    /**
     * The scope argument is ignored; only block and the completion carry over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ExecuteOnBackgroundCoroutine(block, completion as Continuation<in ExecuteOnBackgroundCoroutine>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // Returning COROUTINE_SUSPENDED hands control back; the caller later resumes this
                // object with label already 1.
                if (block.invoke(this) === suspended) {
                    return suspended
                }
            }
            // Rethrows any failure the block produced while suspended; success falls through.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The block's own return value is discarded.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Each call gets a new instance, so label state is never shared between invocations.
        return (create(scope, completion) as ExecuteOnBackgroundCoroutine).invokeSuspend(Unit)
    }
}
