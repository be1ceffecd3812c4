package unnamed

import okhttp3.Call
import okhttp3.EventListener

/**
 * Gives each call a listener that records its DNS and connection timings in the shared map under its URL,
 * where reportResponseMetrics takes them out.
 */
class ConnectionTimingListenerFactory(private val timings: HashMap<String, ConnectionTimings>) : EventListener.Factory {
    override fun create(call: Call): EventListener = DnsCacheEventListener(timings, call.request().url.urlString)
}
