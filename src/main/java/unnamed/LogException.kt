package unnamed

/**
 * Logs this throwable through the app's tracking registry instead of throwing it.
 */
fun Throwable.logException() = TrackingRegistry.logException(this)
