/*
 * A store of StoredItem entries, addressed either by ItemKey or by string id.
 */
package unnamed

interface SessionStore {
    fun getItems(): ArrayList<StoredItem>
    fun findItem(strRequestId: ItemKey): StoredItem?
    fun removeItem(id: ItemKey)
    fun addItem(itemList: StoredItem)
    fun removeById(id: String)
}
