package unnamed

import androidx.lifecycle.LiveData

/**
 * The location kit's DAO of the z_location table: all rows, insert, delete beyond a row count,
 * delete all, and the newest row as LiveData.
 */
public interface EntityDao {
    public suspend fun getAll(): List<LocationPing>?

    public suspend fun insertAll(locations: List<LocationPing>)

    public suspend fun loadPage(offset: Int)

    public suspend fun deleteAll()

    public fun getDatabase(): LiveData<LocationPing?>
}
