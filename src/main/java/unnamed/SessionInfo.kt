/*
 * Immutable session record whose generated equals, copy and toString cover all seven fields, the
 * authentication token included.
 */
package unnamed

data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: PerformanceCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken : String
)
