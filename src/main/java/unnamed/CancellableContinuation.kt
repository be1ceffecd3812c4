/*
 * Declares a cancellable continuation that can resume with a cancellation callback, or resume in
 * two steps, where tryResume returns a token that is later passed to completeResume.
 */
package unnamed

import kotlin.Unit

public interface CancellableContinuation<in T> : Continuation<T> {
    public fun completeResume(token: Any)

    public fun tryResume(value: Any?, onCancellation: ((Throwable) -> Unit)?): ResumeToken?

    public fun invokeOnCancellation(handler: (Throwable) -> Unit)

    public fun tryResumeWithException(exception: Throwable): ResumeToken?

    public fun resume(value: T, onCancellation: ((Throwable) -> Unit)?)

    public fun cancel(cause: Throwable?): Boolean

    public fun CoroutineDispatcher.resumeUndispatched(value: Unit)
}
