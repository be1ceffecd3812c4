/*
 * Session event carrying session and application info, with a session-start type by default.
 */
package unnamed

data class SessionEvent(
    val eventType: SessionEventType = SessionEventType.SESSION_START,
    val sessionData: SessionInfo,
    val applicationInfo: ApplicationInfo
)
