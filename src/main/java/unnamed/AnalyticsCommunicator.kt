package unnamed

/**
 * Adds a visibility flag, a label and a reset on top of AnalyticsLogger.
 */
interface AnalyticsCommunicator : AnalyticsLogger {
    val isVisible: Boolean

    fun getLabel(): String

    fun reset()
}
