package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Implementers must supply scheduleResume. scheduleDelayed falls back to DefaultDelay unless
 * overridden.
 */
public interface TimedDispatcher {

    public fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation2)

    /**
     * Schedules [coroutine] after [timeMillis]; by default this is handed to [DefaultDelay].
     */
    public fun scheduleDelayed(timeMillis: Long, coroutine: TimeoutCoroutine, context: CoroutineContext): DisposableHandle = DefaultDelay.scheduleDelayed(timeMillis, coroutine, context)
}
