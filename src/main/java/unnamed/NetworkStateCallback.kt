/*
 * Network callback for a video view model that acts when the network's capabilities change. If the
 * network is connected, it hides the host's progress indicator, posts a NetworkRestoredRunnable to
 * the host's handler and unregisters itself. Nothing happens unless the host has a player with a
 * view and a context.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback(private val host: BaseVideoVM) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val currentPlayer = host.toroPlayer
        if (currentPlayer != null) {
            val rootView = currentPlayer.getPlayerView()
            if (rootView != null) {
                val context = rootView.context
                if (context != null) {
                    val logger = EventLoggerUtils.logger
                    // Connectivity is treated as false when EventLoggerUtils.logger is null or
                    // when NetworkStateChecker returns null.
                    val isConnected = if (logger != null) {
                        logger.getNetworkChecker()
                        NetworkStateChecker.isConnected(context) ?: false
                    } else {
                        false
                    }
                    if (isConnected) {
                        host.setProgressVisible(false)
                        host.handler?.post(NetworkRestoredRunnable(host))
                        host.unregisterNetworkCallbackIfAny()
                    }
                }
            }
        }
    }

    /**
     * Clears the host's callback reference once no network could be found.
     */
    override fun onUnavailable() {
        host.networkCallback = null
    }
}
