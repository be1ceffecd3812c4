/*
 * Wraps a nullable list of BitmapWithColor in one public field.
 */
package unnamed

class ItemListHolder(itemList: List<BitmapWithColor>?) {
   @JvmField val itemList: List<BitmapWithColor>? = itemList
}
