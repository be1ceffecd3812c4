package unnamed

/**
 * Passes 0 to BaseTracker.
 */
open class AnalyticsTracker : BaseTracker(0) {
    companion object {
        /** The host's analytics communicator, handed over at app start. */
        @JvmStatic
        lateinit var communicator: AnalyticsCommunicator
    }
}
