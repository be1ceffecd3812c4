package unnamed

import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a server response into the items of a snippet list.
 */
object SnippetLayoutUtils {

    /**
     * Each snippet gives its parsed body as one item, and a list snippet gives each of its items,
     * in order. Snippets with no body, or with a body that is no list item, give nothing.
     */
    @JvmStatic
    fun <T> toArrayList(results: List<SnippetResponseData?>?): ArrayList<T> {
        val items = ArrayList<UniversalItemData>()
        results?.forEach { response ->
            when (val data = response?.snippetData) {
                is SnippetItemListResponse<*> -> data.items?.forEach { item ->
                    if (item is UniversalItemData) items.add(item)
                }
                is UniversalItemData -> items.add(data)
            }
        }
        return items as ArrayList<T>
    }
}
