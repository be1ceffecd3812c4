package com.zomato.zlocationkit.db

import unnamed.EntityDao
import unnamed.RoomDatabaseAdapter

/**
 * The location kit's database ("z_location_db") of the locations that the fetcher stores.
 */
abstract class ZLocationDatabase : RoomDatabaseAdapter() {
    abstract fun entityDao(): EntityDao
}
