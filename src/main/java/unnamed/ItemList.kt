/*
 * Holds a mutable list that accepts any values, nulls included.
 */
package unnamed

class ItemList {
    val items: ArrayList<Any?> = arrayListOf()
}
