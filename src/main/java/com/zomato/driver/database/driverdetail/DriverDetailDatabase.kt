package com.zomato.driver.database.driverdetail

import unnamed.DatabaseBuilder
import unnamed.SelfieRepository

/**
 * DriverDetailDatabase_Impl supplies the tables and builds the DAO once, on demand.
 */
abstract class DriverDetailDatabase : DatabaseBuilder() {
    abstract fun getDriverDetailDao() : SelfieRepository

}
