package unnamed

/**
 * In-memory registry of active worker IDs (Id holders).
 */
class WorkIdRegistry {

    /**
     * Every read and write of map holds this lock, so one registry can be shared across threads.
     */
    val lock = Any()
    val map: LinkedHashMap<WorkGenerationalId, IdHolder> = LinkedHashMap()

    operator fun contains(id: WorkGenerationalId): Boolean =
        synchronized(lock) { map.containsKey(id) }

    fun remove(id: WorkGenerationalId): IdHolder? =
        synchronized(lock) { map.remove(id) }

    /**
     * Remove all entries whose spec id equals [workSpecId] and return the removed holders.
     */
    fun removeAllForWorkSpec(workSpecId: String): List<IdHolder> =
        synchronized(lock) {
            // Matches are collected first and removed afterwards, because removing while iterating
            // map throws ConcurrentModificationException.
            val removed = LinkedHashMap<WorkGenerationalId, IdHolder>()
            for ((k, v) in map) {
                if (k.workSpecId == workSpecId) {
                    removed[k] = v
                }
            }
            removed.keys.forEach { map.remove(it) }
            removed.values.toList()
        }

    fun getOrCreate(id: WorkGenerationalId): IdHolder =
        synchronized(lock) {
            // Repeated calls with an equal id return the same holder instance.
            map.getOrPut(id) { IdHolder(id) }
        }
}
