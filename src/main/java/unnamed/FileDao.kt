package unnamed

import androidx.room.Dao

/**
 * DAO of the delivery database's table FileEntity; the app calls none of its queries.
 */
@Dao
interface FileDao
