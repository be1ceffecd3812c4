/*
 * Returns the DAO's getAll result, and an empty list when that result is null.
 */
package unnamed

class LocationRepo {
    val dao: EntityDao = LocationDatabaseHolder.database.entityDao()
    suspend fun getAllLocations(): List<LocationPing> {
        return dao.getAll() ?: emptyList()
    }
}
