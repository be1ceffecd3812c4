/*
 * Process-wide singleton that holds mutable sync values for every caller. It starts with an empty
 * token, zero time and no timestamps.
 */
package unnamed

import java.util.HashMap

object SyncState {
    var token: String = ""
    var lastSyncTime: Long = 0
    val timestamps: HashMap<String, Long> = hashMapOf()
}
