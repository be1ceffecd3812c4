/*
 * Holds a mutable list of untyped items, empty when created.
 */
package unnamed

class ItemListHolder2 {
    val items: ArrayList<Any> = ArrayList()
}
