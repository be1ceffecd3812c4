/*
 * Marks the tracker's current host as FAILED in its cache and records the time elapsed since the
 * stored connectTime, creating an entry when none exists.
 */
package unnamed

class TransferStateUpdater(
    private val tracker: DnsCacheEventListener
) : Function0<Unit> {

    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()

        // connectTime is read as a start timestamp. For example, 1000 with a current time of 1450
        // stores 450. With no entry, both clock reads are nearly equal, giving about 0.
        val elapsed = currentTimeMillis - (tracker.cache[tracker.hostName]?.connectTime
            ?: System.currentTimeMillis())

        val cache = tracker.cache
        val hostName = tracker.hostName

        if (cache.containsKey(hostName)) {
            cache[hostName]?.let {
                it.connectTime = elapsed
                it.connectionState = ConnectionStates.ConnectionState.FAILED
            }
        } else {
            cache[hostName] = ConnectionTimings(
                connectTime = elapsed,
                connectionState = ConnectionStates.ConnectionState.FAILED
            )
        }
    }
}
