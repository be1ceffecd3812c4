/*
 * Holds two database instances for the whole process, each built once when the object is first
 * used, from VisionHelper.appContext, a database class and a fixed file name.
 */
package unnamed

import com.zomato.driver.database.driverdetail.DriverDetailDatabase
import com.zomato.driver.database.zomatodelivery.ZomatoDeliveryDatabase

object AppDatabases {
    /**
     * Both properties are set up on first access to AppDatabases, so VisionHelper.appContext must
     * already be usable by then.
     */
    val driverDetailDatabase: DriverDetailDatabase = DatabaseFactory
        .create(VisionHelper.appContext, DriverDetailDatabase::class.java, "driver_details")
        .apply {
            allowMainThreadQueries = false
            fallbackToDestructiveMigration = true
        }.build()

    val zomatoDeliveryDatabase: ZomatoDeliveryDatabase = DatabaseFactory
        .create(VisionHelper.appContext, ZomatoDeliveryDatabase::class.java, "zomato_delivery")
        .apply {
            allowMainThreadQueries = false
            fallbackToDestructiveMigration = true
        }.build()
}
