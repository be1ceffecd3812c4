package unnamed

import java.io.Serializable

/**
 * Holds either a plain value or a [Failure] carrying an exception.
 */
@JvmInline
public value class SafeResult<out T> @PublishedApi internal constructor(@PublishedApi internal val value: Any) : Serializable {

    /**
     * Returns the wrapped exception if this holds a [Failure], or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * An empty companion still lets extensions be declared on SafeResult.Companion.
     */
    public companion object

    /**
     * Equality and hash follow the wrapped exception, so two failures holding the same exception
     * compare equal.
     */
    @PublishedApi
    internal class Failure(
        @JvmField
        val exception: Throwable,
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
