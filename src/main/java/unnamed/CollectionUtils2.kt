/*
 * Provides list reads that give null for a null list or an out-of-range index, and list builders
 * that copy their vararg arguments into a new list.
 */
package unnamed

/** List helpers that the kits and the network setup call: safe reads and small list builders. */
object CollectionUtils2 {

    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()

    fun <T> arrayListOf(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    fun <T> listOf(vararg items: T): List<T> = items.toList()

    fun <T> listOfItems(vararg items: T): List<T> = items.toList()

    fun <T> listFrom(vararg items: T): List<T> = items.toList()

    fun <T> toList(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    fun <T> listOfElements(items: Array<T>): List<T> = items.toList()

    /**
     * A null list yields an empty ArrayList. Otherwise the elements are copied, so changing the
     * result leaves the input untouched.
     */
    fun <T> toMutableArrayList(list: List<T>?): ArrayList<T> = ArrayList(list ?: emptyList())
}
