/*
 * Deletes workspec rows in states 2, 3 or 5 whose last_enqueue_time plus
 * minimum_retention_duration is earlier than the clock's time minus ONE_DAY_MILLIS and on which no
 * work outside those states depends, inside one transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class WorkSpecCleanupCallback(clock: NetworkResponseHelper) : RoomDatabase.Callback() {

    private val clock: Clock = clock

    override fun a(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        try {
            // The cutoff is computed in Kotlin and spliced in as a number: with cutoff T, a row
            // enqueued at 1,000 with retention 500 is deleted only when 1,500 < T.
            db.execSQL(
                    ("DELETE FROM workspec WHERE state IN (2, 3, 5) AND " +
                            "(last_enqueue_time + minimum_retention_duration) < " +
                            (clock.currentTimeMillis() - TimeConstants.ONE_DAY_MILLIS) + " AND " +
                            "(SELECT COUNT(*)=0 FROM dependency WHERE " +
                            "    prerequisite_id=id AND " +
                            "    work_spec_id NOT IN " +
                            "        (SELECT id FROM workspec WHERE state IN (2, 3, 5)))")
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
