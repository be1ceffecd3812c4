package unnamed

import android.os.CancellationSignal
import com.zomato.zlocationkit.db.ZLocationDatabase
import java.util.Locale

class LocationDaoImpl(database: ZLocationDatabase) : EntityDao {
    val database: LocalDatabase = database
    val locationInsertAdapter = LocationInsertAdapter(database)
    val locationDeleteAdapter = LocationDeleteAdapter(database)
    val locationUpdateAdapter = LocationUpdateAdapter(database)

    override suspend fun getAll(): Any? {
        // SQLite table names ignore case, so Z_LOCATION and z_location name the same table.
        val stmt = PreparedQuery.acquire(0, "SELECT * FROM Z_LOCATION")
        val signal = CancellationSignal()
        return RoomCoroutineRunner.query(database, signal, GetAllCallable(this, stmt))
    }

    override suspend fun insertAll(locations: List<Any>) =
        RoomCoroutineRunner.execute(database, InsertAllCallable(this, locations))

    override suspend fun deleteAll() = RoomCoroutineRunner.execute(database, DeleteAllCallable(this))

    override suspend fun loadPage(offset: Int) = RoomCoroutineRunner.execute(database, LoadPageCallable(this, offset))

    /**
     * Builds an observable query for the newest row by locTimeStamp; it re-runs when z_location
     * changes.
     */
    override fun getDatabase(): androidx.room.g<*> {
        val stmt = PreparedQuery.acquire(0, "SELECT * FROM z_location ORDER BY locTimeStamp DESC LIMIT 1")
        val invTable = database.invalidationTracker
        val tableName = arrayOf("z_location")
        val block = LatestLocationCallable(this, stmt)
        val resolvedNames = invTable.d(tableName)
        // Each resolved name must be in the tracker's table map, else IllegalArgumentException.
        for (it in resolvedNames) {
            val tableMap = invTable.d
            // Locale.US lowercasing keeps the lookup independent of the device locale.
            if (!tableMap.containsKey(it.lowercase(Locale.US))) {
                throw IllegalArgumentException("There is no table with name $it".toString())
            }
        }
        val dbRes = invTable.j
        return androidx.room.g(dbRes.database, dbRes, block, resolvedNames)
    }
}
