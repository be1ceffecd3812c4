/*
 * Cancellation exception tied to a Job and compared by value. Two instances are equal when their
 * message, job and cause all match. hashCode mixes the same three fields, so equal instances hash
 * alike.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * [CancellationException] that keeps the cancelled [job] and skips capturing a stack trace.
 */
internal class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient
    @JvmField
    val job: Job,
) : CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }

    override fun equals(other: Any?): Boolean =
        when {
            other === this ->
                true

            other is JobCancellationException ->
                other.message == message && other.job == job &&
                    other.cause == cause

            else ->
                false
        }

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    /**
     * The message!! cannot fail, because the constructor always passes a non-null String to the
     * superclass.
     */
    override fun hashCode(): Int = (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    /**
     * Appends the job to the standard exception text.
     */
    override fun toString(): String = super.toString() + "; job=$job"
}
