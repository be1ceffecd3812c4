package unnamed

import androidx.room.Dao

/**
 * DAO of the delivery database's table WalkerOrderEntity; the app calls none of its queries.
 */
@Dao
interface WalkerOrderDao
