package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * Returns null when there is no default network.
 */
fun ConnectivityManager.activeNetwork(): Network? = getActiveNetwork()
