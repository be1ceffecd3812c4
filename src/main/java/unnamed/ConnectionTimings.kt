package unnamed

import unnamed.ConnectionStates.ConnectionState

/**
 * Connection timings for a single IP address.
 * @property connectTime time taken to connect to the server.
 * @property resolveTime time taken to resolve the host name.
 * @property ipAddress IP address of the connection.
 * @property connectionState current state of the connection.
 * @property responseTime response duration.
 */
data class ConnectionTimings(
    var connectTime: Long = 0,
    var resolveTime: Long = 0,
    var ipAddress: String = "",
    var connectionState: ConnectionState = ConnectionState.ESTABLISHED,
    val responseTime: Long = 0) {

    /**
     * Only the three timings are printed. ipAddress and connectionState are left out, unlike the
     * generated data class toString.
     */
    override fun toString(): String {
        return "connectTime : $connectTime ,  resolveTime : $resolveTime , responseTime : $responseTime"
    }
}
