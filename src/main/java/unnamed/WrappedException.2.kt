/*
 * Wraps a cause in an unchecked RuntimeException with a message.
 */
package unnamed

internal class WrappedException(message: String, cause: Throwable) :
  RuntimeException(message, cause)
