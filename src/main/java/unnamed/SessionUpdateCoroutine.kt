package unnamed

import java.util.Objects

suspend fun handleSessionUpdate(sessionId: String) {
    val b = SessionRepository.instance.getSessions()
    // Every registered listener is told about the new session
    for (sub in b.values) {
        val details = SessionListener.SessionDetails(sessionId)
        // Each listener gets its own details object before the start callback.
        with(sub) {
            onSessionChanged(details)
            onSessionStarted()
        }
        Objects.toString(SessionListener.SubscriberType.CRASHLYTICS)
    }
}
