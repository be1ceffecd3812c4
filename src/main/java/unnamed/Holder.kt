/*
 * Obtains its data source once, at construction, from the shared database's fileDao.
 */
package unnamed

class Holder {
    @JvmField
    val dataSource: SuspendEventHandler = AppDatabases.zomatoDeliveryDatabase.fileDao()
}
