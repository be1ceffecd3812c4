package unnamed

/**
 * Every operation takes a callback and returns Any?.
 */
public interface EntityDao {
    public fun insert(callback: InsertCallback): Any?

    public fun insertAll(entities: List<*>, callback: InsertAllCallback): Any?

    public fun loadPage(page: Int, callback: DaoCallback): Any?

    public fun delete(callback: DaoCallback): Any?

    public fun getDatabase(): androidx.room.g
}
