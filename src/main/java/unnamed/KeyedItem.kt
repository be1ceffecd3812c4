/*
 * Contract for items that expose a nullable String key through getKey.
 */
package unnamed

interface KeyedItem {
    fun getKey(): String?
}
