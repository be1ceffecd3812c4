/*
 * Declares the operations of a store of work entries keyed by string id. It covers inserting,
 * deleting and looking up entries, querying lists by state, name, time or limit, and updating each
 * entry's status, times, count, reason and output. Implementations supply the storage, and several
 * of the updates report an Int result.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint("UnknownNullness")
interface WorkStore {
    fun deleteEntry(id: String)

    fun getAllEntries(): ArrayList<*>

    fun resetEntry(id: String)

    fun updateTime(time: Long, id: String): Int

    fun getEntriesFor(key: String): ArrayList<*>

    fun getEntriesSince(time: Long): ArrayList<*>

    fun getEntriesUpTo(limit: Int): ArrayList<*>

    fun updateStatus(status: WorkStatus, id: String): Int

    fun setTime(time: Long, id: String)

    fun setCount(count: Int, id: String)

    fun getPendingEntries(): ArrayList<*>

    fun setOutput(id: String, output: androidx.work.b)

    fun getRunningEntries(): ArrayList<*>

    fun setReason(reason: Int, id: String)

    fun hasPendingEntries(): Boolean

    fun getNamesFor(id: String): ArrayList<*>

    fun getScheduledEntries(): ArrayList<*>

    /**
     * getStatus and getEntry return nullable types, so callers must handle null.
     */
    fun getStatus(id: String): WorkStatus?

    fun getEntry(id: String): WorkEntry?

    fun getCount(id: String): Int

    fun insertEntry(entry: WorkEntry)

    fun incrementCount(id: String): Int

    fun getIdsFor(name: String): ArrayList<*>

    fun resetCount(id: String): Int

    fun resetRunningEntries(): Int

    fun pruneEntries(): Int
}
