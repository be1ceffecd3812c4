/*
 * Declares the Room database, whose only DAO is a SelfieRepository.
 */
package com.zomato.driver.database.driverdetail

import androidx.room.RoomDatabase
import unnamed.SelfieRepository

abstract class DriverDetailDatabase : RoomDatabase() {
    abstract fun getDriverDetailDao() : SelfieRepository

}
