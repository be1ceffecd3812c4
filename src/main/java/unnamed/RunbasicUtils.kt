package unnamed

/**
 * Logs a named app event with an optional value and the screen that raised it.
 */
object RunbasicUtils {
    @JvmStatic
    fun logEvent(eventName: String, value: String? = null, caller: String? = null) {
        AppEventTracker.trackEvent(eventName, hashMapOf<String, Any?>("event_value" to value, "caller" to caller))
    }
}
