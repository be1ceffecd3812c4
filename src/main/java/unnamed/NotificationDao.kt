package unnamed

import androidx.room.Dao

/**
 * DAO of the delivery database's table notification_entity; the app calls none of its queries.
 */
@Dao
interface NotificationDao
