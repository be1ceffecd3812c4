/*
 * Reads and writes LocationPing rows of ZLocationDatabase with raw SQL. Writes go through write,
 * which runs their statements in one Room transaction via CoroutinesRoom.execute. Reads go through
 * readAll, which maps each cursor row with read. getDatabase wraps the same reader in
 * invalidation-tracked LiveData.
 */
package unnamed

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zomato.zlocationkit.db.ZLocationDatabase
import java.util.concurrent.Callable

/**
 * EntityDao on the z_location table of ZLocationDatabase. A row's columns hold a LocationPing's
 * fields under the table's names: locTimeStamp its timestamp, isMocked isMock, isPublished isFirst,
 * pingDelayReason sessionToken, isDevModeOn isOnline, isBackup isCharging, hasSpeed isForeground,
 * isSnapped isIdle, isFiltered isRetry, geoHash networkType and minGeoHash carrier; id numbers the
 * rows.
 */
class LocationDaoImpl(private val database: ZLocationDatabase) : EntityDao {

    override suspend fun getAll(): List<LocationPing>? =
        CoroutinesRoom.execute(database, false, Callable { readAll("SELECT * FROM Z_LOCATION") })

    /**
     * All pings go into one transaction, so an exception rolls back the whole list; an empty list
     * runs no statement. id is never supplied.
     */
    override suspend fun insertAll(locations: List<LocationPing>) {
        write {
            for (ping in locations) {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT INTO z_location (latitude, longitude, accuracy, speed, bearing, locTimeStamp, altitude, isMocked, pingId, isPublished, pingDelayReason, isDevModeOn, isBackup, hasSpeed, isSnapped, isFiltered, geoHash, minGeoHash) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(
                        ping.latitude, ping.longitude, ping.accuracy, ping.speed, ping.bearing, ping.timestamp,
                        ping.altitude, ping.isMock, ping.pingId, ping.isFirst, ping.sessionToken, ping.isOnline,
                        ping.isCharging, ping.isForeground, ping.isIdle, ping.isRetry,
                        ping.networkType, ping.carrier
                    )
                )
            }
        }
    }

    override suspend fun deleteAll() {
        write { database.openHelper.writableDatabase.execSQL("DELETE FROM z_location") }
    }

    /** Keeps the [offset] newest rows and deletes the rest. */
    override suspend fun loadPage(offset: Int) {
        // With 10 rows and offset 3, the subquery keeps the 3 largest locTimeStamp ids and 7 rows
        // go. With offset 0 every row is deleted. With a negative offset SQLite applies no limit
        // and nothing is deleted. Among rows with equal timestamps, which ones stay is not fixed.
        write {
            database.openHelper.writableDatabase.execSQL(
                "DELETE FROM z_location WHERE id NOT IN (SELECT id FROM z_location ORDER BY locTimeStamp DESC LIMIT ?)",
                arrayOf<Any?>(offset)
            )
        }
    }

    /**
     * The newest row by locTimeStamp; it re-runs when z_location changes.
     */
    override fun getDatabase(): LiveData<LocationPing?> =
        database.invalidationTracker.createLiveData(arrayOf("z_location"), false, Callable {
            // firstOrNull yields null when the table is empty.
            readAll("SELECT * FROM z_location ORDER BY locTimeStamp DESC LIMIT 1").firstOrNull()
        })

    private suspend fun write(block: () -> Unit) {
        // The true flag tells CoroutinesRoom this is a transactional call; runInTransaction
        // commits block's statements together or rolls them back if it throws.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(block) })
    }

    /**
     * use closes the cursor even when read throws; the list is presized to the row count.
     */
    private fun readAll(sql: String): List<LocationPing> =
        database.query(SimpleSQLiteQuery(sql)).use { cursor ->
            val result = ArrayList<LocationPing>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            result
        }

    private fun read(cursor: Cursor): LocationPing {
        // A missing column throws IllegalArgumentException instead of reading a wrong index.
        fun column(name: String) = cursor.getColumnIndexOrThrow(name)
        fun flag(name: String) = cursor.getInt(column(name)) != 0
        // SQL NULL maps to null instead of a string.
        fun text(name: String) = if (cursor.isNull(column(name))) null else cursor.getString(column(name))
        val ping = LocationPing(
            cursor.getDouble(column("latitude")),
            cursor.getDouble(column("longitude")),
            cursor.getFloat(column("accuracy")),
            cursor.getFloat(column("bearing")),
            cursor.getFloat(column("speed")),
            cursor.getLong(column("locTimeStamp")),
            cursor.getDouble(column("altitude")),
            flag("isMocked"),
            text("pingId") ?: "",
            flag("isPublished"),
            text("pingDelayReason"),
            flag("isDevModeOn"),
            flag("isBackup"),
            flag("hasSpeed"),
            flag("isSnapped")
        )
        // These three fields are assigned as properties after construction, not through the
        // constructor.
        ping.isRetry = flag("isFiltered")
        ping.networkType = text("geoHash")
        ping.carrier = text("minGeoHash")
        return ping
    }
}
