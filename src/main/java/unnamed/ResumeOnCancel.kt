/*
 * When invoked, resumes the continuation with Unit, whatever the cause.
 */
package unnamed

class ResumeOnCancel(continuation: yg0<Unit>) : Function1<Throwable?, Unit> {
    val continuation: xg0<Unit> = continuation

    override fun invoke(it: Throwable?) {
        continuation.resumeWith(Unit)
    }
}
