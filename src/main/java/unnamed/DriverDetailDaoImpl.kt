package unnamed

import com.zomato.driver.database.driverdetail.DriverDetailDatabase

/**
 * The DAO that DriverDetailDatabase_Impl builds once, on demand, over its database.
 */
class DriverDetailDaoImpl(private val database: DriverDetailDatabase) : SelfieRepository
