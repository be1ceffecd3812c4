package unnamed

/**
 * Network error state: the code of the last failed call, and the error logged when an action's
 * URL can't be decoded.
 */
object NetworkErrorHolder {
    @JvmStatic
    var errorCode: Int = 0

    class DecodeError(message: String, cause: Throwable?) : Exception(message, cause)
}
