package unnamed

import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetType5Data
import com.library.zomato.uikit.snippets.type64.TitleSubtitleType64SnippetData
import com.library.zomato.uikit.snippets.type8.TimelineType8SnippetData
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a server response into the items of a snippet list.
 */
object SnippetLayoutUtils {

    /**
     * Each snippet gives its parsed body as one item, and a list snippet gives each of its items,
     * in order (a calculations snippet gives one row of its items). Snippets with no body, or with a
     * body that is no list item, give nothing.
     */
    @JvmStatic
    fun <T> toArrayList(results: List<SnippetResponseData?>?): ArrayList<T> {
        val items = ArrayList<UniversalItemData>()
        results?.forEach { response ->
            when (val data = response?.snippetData) {
                // A calculations snippet is one row that holds all its items.
                is SnippetItemListResponse<*> -> if (data.items?.firstOrNull() is CalculationsSnippetDataType1) {
                    items.add(CalculationsSnippetData(data.items.orEmpty().filterIsInstance<CalculationsSnippetDataType1>()))
                } else data.items?.forEach { item ->
                    if (item is UniversalItemData) items.add(item)
                }
                // A type-64 snippet is drawn from its render model.
                is TitleSubtitleType64SnippetData -> items.add(data.toRenderModel())
                // Type-5 and timeline type-8 snippets are drawn from their view data.
                is TitleSubtitleSelectableSnippetType5Data -> items.add(data.toSelectableItemData())
                is TimelineType8SnippetData -> items.add(data.createViewData())
                is UniversalItemData -> items.add(data)
            }
        }
        return items as ArrayList<T>
    }
}
