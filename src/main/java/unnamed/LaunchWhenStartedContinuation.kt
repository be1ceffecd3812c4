/*
 * State machine of a suspend lambda that runs block on the immediate main dispatcher through
 * runWithContext, using the lifecycle of lifecycleScope. invoke makes a fresh instance through
 * create and starts it with Unit.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LaunchWhenStartedContinuation(
    val lifecycleScope: LifecycleCoroutineHolder,
    val block: Function2<CoroutineContextHolder, CoroutineResumer<Unit>, Any?>,
    completion: CoroutineResumer<Any?>?) : LambdaImpl(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run, 1 once runWithContext has been called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any {
        val suspended: Any = CoroutineStates.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultUtils.throwIfFailure(`$result`)
                val lifecycle: Lifecycle = lifecycleScope.lifecycle
                // Set before the call, so if it suspends, the later resume takes branch 1 and the
                // block is not started twice.
                label = 1
                // Runs the block on the immediate main dispatcher while the lifecycle is at least STARTED
                if (CoroutineBuilders.runWithContext(
                        this,
                        MainDispatcherHolder.dispatcher.getImmediate(),
                        androidx.lifecycle.m(lifecycle, Lifecycle.State.STARTED, block, null)
                    ) === suspended
                ) {
                    return suspended
                }
            }
            // Resumed after suspension: a failed result is rethrown, otherwise the value is
            // dropped and Unit returned.
            1 -> ResultUtils.throwIfFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each call builds a new instance with label 0 that shares lifecycleScope and block; value is
     * ignored.
     */
    override fun create(value: Any?, completion: CoroutineResumer<*>): CoroutineResumer<Unit> {
        return LaunchWhenStartedContinuation(lifecycleScope, block, completion as CoroutineResumer<Any?>) as CoroutineResumer<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the completion carries over, since create ignores the first argument.
        return (create(p1 as CoroutineContextHolder, p2 as CoroutineResumer<*>) as LaunchWhenStartedContinuation)
            .invokeSuspend(Unit)
    }
}
