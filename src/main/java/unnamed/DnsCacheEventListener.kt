/*
 * Records per-host DNS timing into a shared map as OkHttp reports call events. The map entry is
 * keyed by the hostName given at construction, not by the call's host. dnsStart stores a start
 * timestamp in resolveTime, and dnsEnd swaps it for the elapsed time and the first resolved
 * address. The connect callbacks hand their work to separate updater objects, and every callback
 * first passes through runIfCacheable.
 */
package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol

class DnsCacheEventListener(
    val cache: HashMap<String, ConnectionTimings>,
    val hostName: String
) : EventListener() {

    companion object {
        // Runs the given block only for hosts that are not excluded
        @JvmStatic
        fun runIfCacheable(call: Call, function: () -> Unit) {
            // The exclusion check reads the request URL's host, which can differ from the hostName
            // key that gets written.
            if (!NetworkUtils.isExcludedHost(call.request().url.host)) {
                function()
            }
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        runIfCacheable(call) {
            CacheTimestampUpdater(this)()
        }
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        runIfCacheable(call) {
            TransferStateUpdater(this)()
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        runIfCacheable(call) {
            ConnectionTimeUpdater(this)()
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        runIfCacheable(call) {
            val currentTimeMillis = System.currentTimeMillis()
            // Repeated starts overwrite the timestamp in the existing entry instead of adding a
            // new one.
            if (cache.containsKey(hostName)) {
                cache[hostName]?.resolveTime = currentTimeMillis
            } else {
                cache[hostName] = ConnectionTimings(resolveTime = currentTimeMillis)
            }
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        runIfCacheable(call) {
            // With a start at 1000 ms and an end at 1040 ms, resolveTime becomes 40. Without a
            // start entry, both reads use the current clock, so the result is about 0.
            val timeTakenMs = System.currentTimeMillis() - (cache[hostName]?.resolveTime ?: System.currentTimeMillis())
            if (cache.containsKey(hostName)) {
                cache[hostName]?.apply {
                    this.resolveTime = timeTakenMs
                    // Only the first address in the resolved list is kept.
                    this.ipAddress = inetAddressList[0].hostAddress
                }
            } else {
                cache[hostName] = ConnectionTimings(resolveTime = timeTakenMs, ipAddress = inetAddressList[0].hostAddress)
            }
        }
    }
}
