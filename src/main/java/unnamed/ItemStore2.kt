/*
 * Holds a map with nullable keys and values, iterated in insertion order.
 */
package unnamed

class ItemStore : BaseStore() {

    val items = LinkedHashMap<Any?, Any?>()
}
