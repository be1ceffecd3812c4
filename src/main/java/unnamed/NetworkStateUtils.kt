/*
 * Builds a NetworkState snapshot from a ConnectivityManager. Connection and roaming come from the
 * active NetworkInfo, validation comes from the active network's capabilities, and metering comes
 * from NetworkMeteredHelper.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

const val NO_FLAGS = 0

private val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

/**
 * Reads connectivity, validation, metering and roaming of the active network.
 */
@SuppressLint("NewApi")
fun ConnectivityManager.getNetworkState(): NetworkState {
    val isConnected: Boolean
    var isValidated = false
    val activeNetworkInfo = activeNetworkInfo

    // A null NetworkInfo counts as not connected.
    isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected)

    // Below API 23 the capability check is skipped, so isValidated stays false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            val networkCapabilities = NetworkCapabilitiesCompat.get(
                this,
                activeNetwork()
            )
            // The network is validated only when capabilities exist and include
            // NET_CAPABILITY_VALIDATED.
            isValidated = (
                networkCapabilities != null &&
                    NetworkCapabilitiesCompat.hasCapability(
                        networkCapabilities,
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                )
        } catch (e: SecurityException) {
            // A SecurityException leaves isValidated false.
            Logger.get()
        }
    }
    val isMetered = NetworkMeteredHelper.isActiveNetworkMetered(
        this
    )

    // With no active NetworkInfo this is false, the same value a roaming network gives.
    val isNotRoaming = (
        activeNetworkInfo != null &&
            !activeNetworkInfo.isRoaming
        )

    return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
}
