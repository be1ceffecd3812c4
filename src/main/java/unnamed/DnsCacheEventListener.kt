package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Records DNS timing in the shared cache under the constructor hostName, not under the domainName
 * of the event.
 */
class DnsCacheEventListener(
    val cache: HashMap<String, ConnectionTimings>,
    val hostName: String
) : CallEventListener() {

    companion object {
        // Runs the given block only for hosts that are not excluded
        @JvmStatic
        fun runIfCacheable(call: Call2, function: () -> Unit) {
            // Requests to excluded hosts leave the cache untouched.
            if (!NetworkUtils.isExcludedHost(call.request().url.host)) {
                function()
            }
        }
    }

    override fun onConnectStart(call: HttpCall, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        runIfCacheable(call) {
        }
    }

    override fun onConnectFailed(call: HttpCall, inetSocketAddress: InetSocketAddress, proxy: Proxy, ioe: IOException) {
        runIfCacheable(call) {
        }
    }

    override fun onConnectEnd(call: HttpCall, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        runIfCacheable(call) {
        }
    }

    override fun onDnsStart(call: Call2, domainName: String) {
        runIfCacheable(call) {
            val currentTimeMillis = System.currentTimeMillis()
            if (cache.containsKey(hostName)) {
                // resolveTime holds the start timestamp until onDnsEnd replaces it with a
                // duration.
                cache[hostName]?.resolveTime = currentTimeMillis
            } else {
                cache[hostName] = ConnectionTimings(resolveTime = currentTimeMillis)
            }
        }
    }

    override fun onDnsEnd(call: Call2, domainName: String, inetAddressList: List<InetAddress>) {
        runIfCacheable(call) {
            // With no recorded start, the fallback gives about zero. Example: a start at 1000 ms
            // and an end at 1250 ms give 250.
            val timeTakenMs = System.currentTimeMillis() - (cache[hostName]?.resolveTime ?: System.currentTimeMillis())
            if (cache.containsKey(hostName)) {
                cache[hostName]?.apply {
                    this.resolveTime = timeTakenMs
                    // Only the first address in the list is stored.
                    this.ipAddress = inetAddressList[0].hostAddress
                }
            } else {
                cache[hostName] = ConnectionTimings(resolveTime = timeTakenMs, ipAddress = inetAddressList[0].hostAddress)
            }
        }
    }
}
