/*
 * Records the current time as the connect time for the listener's host name in its timings map,
 * updating an existing entry in place or inserting a new ConnectionTimings.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CacheTimestampUpdater(val cache: DnsCacheEventListener) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        val listener = cache
        val timings = listener.cache
        val hostName = listener.hostName
        if (timings.containsKey(hostName)) {
            val timing = timings[hostName]
            timing?.apply {
                this.connectTime = currentTime
            }
        } else {
            timings[hostName] = ConnectionTimings(connectTime = currentTime)
        }
    }
}
