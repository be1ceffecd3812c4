/*
 * Holds an optional installation id and auth token, both nullable.
 */
package unnamed

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
) {
}
