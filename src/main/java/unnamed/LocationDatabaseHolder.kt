/*
 * Holds one database for the whole process, built when this object is first used, from the context
 * of the location kit bridge. It also holds one repository, which is created on demand.
 */
package unnamed

import com.zomato.zlocationkit.db.ZLocationDatabase

object LocationDatabaseHolder {

    @JvmField
    var repository: LocationRepo? = null

    @JvmField
    val database: ZLocationDatabase

    init {
        LocationKitBridgeHolder.getInstance()
        val builder = DatabaseFactory.create(
            LocationKitBridgeHolder.locationKitBridge.context,
            ZLocationDatabase::class.java,
            "z_location_db"
        )
        // Fall back to a destructive migration instead of requiring one
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        database = builder.build()
    }

    /**
     * Returns the stored repository, or creates and stores one on the first call.
     */
    @JvmStatic
    fun getRepository(): LocationRepo = repository ?: LocationRepo().apply {
        repository = this
    }
}
