/*
 * Unchecked exception carrying a message and a required non-null cause.
 */
package unnamed

class WrappedException(message: String, cause: Throwable) : RuntimeException(message, cause)
