/*
 * Declares a coroutine-context element that can be started, cancelled, given a parent, linked to
 * child jobs and watched for completion. Child jobs are attached through attachChild, which
 * returns a ChildHandle, and each completion handler returns a DisposableHandle. The
 * three-argument invokeOnCompletion defaults onCancelling to false and invokeImmediately to true.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element {
    /**
     * Serves as the context key, so callers can look a job up with context[Job].
     */
    companion object Key : CoroutineContext.Key<Job>

    public fun cancel(cause: CancellationException?)

    public val isActive: Boolean

    public val parent: Job?

    public val isCancelled: Boolean

    @OptIn(InternalCoroutinesApi::class)
    public fun attachChild(child: ChildJob): ChildHandle

    public fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle

    public fun getCancellationException(): CancellationException

    public fun start(): Boolean

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle
}
