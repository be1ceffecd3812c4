/*
 * Extension that calls ConnectivityManager's own registerDefaultNetworkCallback, since members win
 * over same-signature extensions.
 */
package unnamed

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
