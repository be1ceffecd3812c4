/*
 * A single-method contract for objects that accept one item of type ITEM_T.
 */
package unnamed

interface ItemBindable<ITEM_T> {
    fun setItem(item: ITEM_T)
}
