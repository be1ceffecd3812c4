package unnamed

import androidx.room.Dao

/**
 * DAO of the delivery database's table ImageUploadEntity; the app calls none of its queries.
 */
@Dao
interface ImageUploadDao
