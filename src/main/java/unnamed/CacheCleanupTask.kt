/*
 * One maintenance pass over a journal-based cache. Trim and rebuild failures are recorded as flags
 * on the cache rather than thrown, so the rebuild is still tried after a failed trim.
 */
package unnamed

import java.io.IOException

/**
 * Trims [owner2] and rebuilds its journal when required, holding the cache's lock; always returns -1.
 */
class CacheCleanupTask(
    private val owner2: JournalCache,
    name: String
) : Task(name, true) {

    override fun computeNextRunTime(): Long {
        synchronized(owner2) {
            // An uninitialized or closed cache is left untouched.
            if (!owner2.initialized || owner2.closed) {
                return -1L
            }

            try {
                owner2.trimToSize()
            } catch (e: IOException) {
                owner2.mostRecentTrimFailed = true
            }

            try {
                if (owner2.journalRebuildRequired()) {
                    owner2.rebuildJournal()
                    // The counter is reset only after a rebuild succeeds.
                    owner2.redundantOpCount = 0
                }
            } catch (e: IOException) {
                owner2.mostRecentRebuildFailed = true
                // After a failed rebuild, journal writes go to a sink that discards them.
                owner2.journalWriter = SocketColorUtils.toBufferedSource(NullSink())
            }
        }
        return -1L
    }
}
