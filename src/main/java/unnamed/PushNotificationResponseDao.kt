package unnamed

import androidx.room.Dao

/**
 * DAO of the delivery database's table PushNotificationResponseEntity; the app calls none of its queries.
 */
@Dao
interface PushNotificationResponseDao
