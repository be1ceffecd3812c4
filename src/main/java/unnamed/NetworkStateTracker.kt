/*
 * Tracks network state by reading it from the ConnectivityManager. Whenever the default-network
 * callback reports changed capabilities or a lost network, it pushes a fresh snapshot through
 * setValue. startTracking registers that callback and stopTracking unregisters it.
 * IllegalArgumentException and SecurityException from either call are caught and not rethrown.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateTracker(context: Context, taskExecutor: qg6) :
    StateTracker<NetworkStateTrackerSpec.NetworkState>(context, taskExecutor) {
    /**
     * Resolved once from appContext when the tracker is constructed.
     */
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun readValue(): NetworkStateTrackerSpec.NetworkState {
        return getNetworkState(connectivityManager)
    }

    val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            TrackerLogger.get()
            // Re-reads the whole state instead of using the networkCapabilities argument, so both
            // callbacks publish the same kind of snapshot.
            setValue(getNetworkState(connectivityManager))
        }

        override fun onLost(network: Network) {
            TrackerLogger.get()
            setValue(getNetworkState(connectivityManager))
        }
    }

    override fun startTracking() {
        try {
            TrackerLogger.get()
            DefaultNetworkCallbackCompat.registerDefaultNetworkCallback(connectivityManager, networkCallback)
        } catch (ex: IllegalArgumentException) {
            TrackerLogger.get()
        } catch (ex: SecurityException) {
            TrackerLogger.get()
        }
    }

    override fun stopTracking() {
        try {
            TrackerLogger.get()
            ConnectivityCompat.unregisterNetworkCallback(connectivityManager, networkCallback)
        } catch (ex: IllegalArgumentException) {
            TrackerLogger.get()
        } catch (ex: SecurityException) {
            TrackerLogger.get()
        }
    }
}
