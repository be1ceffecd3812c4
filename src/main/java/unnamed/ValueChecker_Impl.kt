package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads from MLSupportEntity whether the on-device model of the given name is supported; null
 * when no row is stored for it.
 */
class ValueChecker_Impl(private val database: RoomDatabase) : ValueChecker {

    override suspend fun check(value: String): Boolean? = withContext(Dispatchers.IO) {
        database.query(
            SimpleSQLiteQuery("SELECT onDeviceSupported FROM MLSupportEntity WHERE name = ?", arrayOf<Any?>(value))
        ).use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) != 0 else null
        }
    }
}
