/*
 * Receives session start and session ID change events and reports whether its data collection is
 * enabled.
 */
package unnamed

interface SessionSubscriber {
    fun onSessionChanged(sessionDetails: SessionDetails)
    fun onSessionStarted()
    fun isDataCollectionEnabled(): Boolean

    data class SessionDetails(val sessionId: String)
    enum class SubscriberType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }
}
