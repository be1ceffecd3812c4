/*
 * Every indexed getter here is another name for getItemOrNull, so all share its results;
 * firstItemOrNull is the index 0 case.
 */
package unnamed

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Null-safe list lookups: an index outside the list, or a null list, gives null.
 */
object ListUtils {

    /**
     * Example: for a list of three, index 3 or -1 gives null, as does a null list. A null stored
     * in the list also comes back as null, the same as a miss.
     */
    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> getSafe(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> getItem(index: Int, list: List<T>?): T? = getItemOrNull(index, list)

    @JvmStatic
    fun <T> firstItemOrNull(list: List<T>?): T? = getItemOrNull(0, list)

    /**
     * Unlike the getters, this accepts any Collection, not only a List.
     */
    @JvmStatic
    fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    /**
     * The list items of a server response, as SnippetLayoutUtils makes them.
     */
    @JvmStatic
    fun <T> toArrayList(results: List<SnippetResponseData?>?): ArrayList<T> = SnippetLayoutUtils.toArrayList(results)
}
