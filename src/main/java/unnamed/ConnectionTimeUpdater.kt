/*
 * Runs as a no-argument function that records the connect time for the listener's host name in its
 * shared cache and marks that entry ESTABLISHED. It updates an existing ConnectionTimings in place
 * or inserts a new one.
 */
package unnamed

class ConnectionTimeUpdater(val connectionHolder: DnsCacheEventListener) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        val currentTime = java.lang.System.currentTimeMillis()
        val cache = connectionHolder.cache
        val hostName = connectionHolder.hostName
        val existingTimings = cache.get(hostName)
        // The cached connectTime is read as a start timestamp and replaced by the elapsed
        // milliseconds. With no entry, the clock is subtracted from itself, giving about zero.
        val connectTime = currentTime - (existingTimings?.connectTime ?: java.lang.System.currentTimeMillis())

        if (cache.containsKey(hostName)) {
            cache[hostName]?.apply {
                this.connectTime = connectTime
                this.connectionState = ConnectionStates.ConnectionState.ESTABLISHED
            }
        } else {
            cache.put(hostName, ConnectionTimings(connectTime = connectTime, connectionState = ConnectionStates.ConnectionState.ESTABLISHED))
        }
    }
}
