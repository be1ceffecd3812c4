/*
 * Immutable payload flagging whether a request is in flight, false by default.
 */
package unnamed

data class ApiRequestPayload(val isRequestOngoing: Boolean = false)
