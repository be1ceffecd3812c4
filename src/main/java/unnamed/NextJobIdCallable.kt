/*
 * Returns the next job id stored in the work database, wrapping back to 0 when the id leaves the
 * allowed range.
 */
package unnamed

import java.util.concurrent.Callable

/**
 * Used for getting a new Id for Android JobScheduler
 */
class NextJobIdCallable(private val mWorkManagerImpl: WorkDatabaseHolder, private val maxId: Int) : Callable<Int> {

    private val minId = 0

    override fun call(): Int {
        val id = PreferenceHelper.getNextId(mWorkManagerImpl.workDatabase, "next_job_scheduler_id")
        // An id outside 0..maxId stores 1 under next_job_scheduler_id and returns 0; with maxId
        // 1000, a stored 1001 yields 0.
        return if (!(minId <= id && id <= maxId)) {
            mWorkManagerImpl.workDatabase.preferenceDao()
                .insertPreference(LongPreferenceEntry("next_job_scheduler_id", (minId + 1).toLong()))
            minId
        } else {
            id
        }
    }
}
