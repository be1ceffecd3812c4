package unnamed

/**
 * Adds a visibility flag, a label and a reset on top of AnalyticsLogger.
 */
interface AnalyticsCommunicator : AnalyticsLogger {
    fun isVisible(): Boolean

    fun getLabel(): String

    fun reset()

    /** Starts the analytics kit's work for this host. */
    fun start()

    fun init() {}
}
