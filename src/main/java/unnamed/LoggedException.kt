package unnamed

/** A failure that is logged rather than thrown, with its message and the error that caused it. */
class LoggedException(message: String, cause: Throwable) : Exception(message, cause)
