package unnamed

/**
 * Reports a failed parse of a page's data: the exception is logged with the page identifier, so
 * the log tells which page's response did not parse.
 */
class ParseErrorHandler(val pageIdentifier: String?) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        TrackingHelper.logException(IllegalStateException("page $pageIdentifier: data not parsed", e))
    }
}
