/*
 * Holds the result of a finished continuation together with an optional cancel handler,
 * cancellation callback, idempotency token and cancellation cause, all defaulting to null.
 */
package unnamed

/**
 * Class for an internal state of a completed coroutine continuation.
 */
internal data class CompletedContinuation(
        @JvmField val result: Any?,
        @JvmField val cancelHandler: AbstractCommonsBase? = null,
        @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
        @JvmField val idempotentResume: Any? = null,
        @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Lists all five fields by name.
     */
    override fun toString(): String = "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, " +
            "onCancellation=$onCancellation, idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
}
