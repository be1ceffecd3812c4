/*
 * Contract for a key-based store: read item lists, check or delete keys, and register store
 * listeners.
 */
package unnamed

interface PersistenceStore {
    fun getItems(key: String): ArrayList<*>
    fun has(key: String): Boolean
    fun addListener(listener: StoreListener)

    fun delete(key: String): Boolean
}
