package unnamed

/**
 * The host side of the analytics kit, which AnalyticsConfig asks to prepare before each event.
 */
interface AnalyticsLogger {
    fun prepare()
}
