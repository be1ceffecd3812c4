/*
 * Saves and returns cookie lists keyed by request URL; DEFAULT holds a GeneralUtils instance.
 */
package unnamed

interface ItemStore {
    companion object {
        val DEFAULT = GeneralUtils()
    }

    fun setItems(url: RequestUrl, items: List<StoredCookie>)

    fun getItems(url: RequestUrl): List<StoredCookie>
}
