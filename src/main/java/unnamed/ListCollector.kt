/*
 * Marks a location ping as retried and adds a copy of it to a caller's list, at most once per ping
 * object.
 */
package unnamed

object ListCollector {
    val scratchList: ArrayList<LocationPing> = ArrayList<LocationPing>()

    fun addIfNotQueued(list: ArrayList<LocationPing>, yv: LocationPing) {
        // Once isRetry is set to true here, later calls with the same ping do nothing, which
        // prevents duplicates.
        if (!yv.isRetry) {
            yv.isRetry = true
            // Cleared on every accepted call, so scratchList holds only the copy of the most
            // recent ping.
            scratchList.clear()
            scratchList.add(yv.copy())
            list.add(yv.copy())
        }
    }
}
