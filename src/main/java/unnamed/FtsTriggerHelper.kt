/*
 * Drops each SQLite trigger whose name starts with room_fts_content_sync_, and passes a query to a
 * Room database with no cancellation signal.
 */
package unnamed

import androidx.room.RoomDatabase as BaseDatabase
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery

import android.database.Cursor

internal fun dropFtsSyncTriggers(db: SupportDatabase) {
    // All names are read into a list, and use closes the cursor before any DROP runs.
    val existingTriggers = buildList<String> {
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            while (it.moveToNext()) {
                add(it.getString(0))
            }
        }
    }
    existingTriggers.forEach { triggerName ->
        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun query(db: BaseDatabase, sqLiteQuery: SqlQuery): Cursor {
    // The null argument is the CancellationSignal.
    return db.query(sqLiteQuery, null)
}
