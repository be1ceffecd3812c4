/*
 * Builds one DataStoreWrapper per holder on the first getValue call, using double-checked locking.
 * The volatile INSTANCE returns at once when already set; otherwise INSTANCE is checked again
 * under lock, so concurrent first callers create the store only once, from the application
 * context.
 */
package unnamed

import android.content.Context

class LazyDataStoreHolder(
    val name: String,
    val corruptionHandler: ProducerDataSource<StoredPreferences>?,
    val produceMigrations: (Context) -> List<StoreMigration<StoredPreferences>>,
    val scope: CoroutineContextHolder
) {
    val lock = Any()

    @Volatile
    var INSTANCE: DataStoreWrapper? = null

    fun getValue(
        thisRef: Any,
        property: DelegatedProperty
    ): DataStoreWrapper {
        // thisRef must be a Context; any other receiver throws ClassCastException here, even when
        // INSTANCE is already set.
        val context = thisRef as Context
        val currentInstance = INSTANCE
        if (currentInstance != null) return currentInstance
        return synchronized(lock) {
            if (INSTANCE == null) {
                val applicationContext = context.applicationContext
                INSTANCE = DataStoreBuilder.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    StoreFileProducer(applicationContext, this)
                )
            }
            INSTANCE!!
        }
    }
}
