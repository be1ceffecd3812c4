/*
 * Serializable bundle of a request, its response and an optional failure reason.
 */
package unnamed

import java.io.Serializable

data class RequestResponseWrapper(
    val request: HttpRequest,
    val response: HttpResponse,
    val failedResponseReason: String?
) : Serializable
