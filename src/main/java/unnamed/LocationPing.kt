/*
 * Holds one location sample together with device and session flags, and is Serializable. Latitude,
 * longitude and bearing can be changed after construction. Retry and network details are mutable
 * properties set apart from the constructor.
 */
package unnamed

import java.io.Serializable

class LocationPing(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val accuracy: Float = 0.0f,
    var bearing: Float = 0.0f,
    val speed: Float = 0.0f,
    val timestamp: Long = 0L,
    val altitude: Double = 0.0,
    val isMock: Boolean = false,
    val pingId: String = "",
    val isFirst: Boolean = false,
    val sessionToken: String? = null,
    val isOnline: Boolean = false,
    val isCharging: Boolean = false,
    val isForeground: Boolean = false,
    val isIdle: Boolean = false
) : Serializable {

    /**
     * Stays null until a caller sets it, and null is distinct from zero retries.
     */
    var retryCount: Int? = null

    var isRetry: Boolean = false

    var networkType: String? = null

    var carrier: String? = null

    // Copies the constructor values plus retryCount, networkType and isRetry; carrier is not copied.
    fun copy(): LocationPing {
        // Uses the current values of the mutable coordinates and bearing, not the values first
        // passed in.
        val ping = LocationPing(
            latitude, longitude, accuracy, bearing, speed, timestamp, altitude, isMock, pingId,
            isFirst, sessionToken, isOnline, isCharging, isForeground, isIdle
        )
        ping.retryCount = retryCount
        ping.networkType = networkType
        ping.isRetry = isRetry
        return ping
    }
}
