/*
 * An Error that always carries both a message and the cause it wraps.
 */
package unnamed

class WrappedError(message: String, cause: Throwable) : Error(message, cause)
