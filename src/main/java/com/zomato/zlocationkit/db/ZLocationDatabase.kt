package com.zomato.zlocationkit.db

import unnamed.EntityDao
import unnamed.wh5

/**
 * The location kit's database ("z_location_db") of the locations that the fetcher stores.
 */
abstract class ZLocationDatabase : wh5() {
    abstract fun entityDao(): EntityDao
}
