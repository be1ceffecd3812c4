package unnamed

import com.library.zomato.uikit.snippets.type1.ImageTitleType1BgImageSnippetData
import com.library.zomato.uikit.snippets.type1.ImageTitleType1SnippetData
import com.library.zomato.uikit.snippets.type11.IconTitleSubtitleType11SnippetData
import com.library.zomato.uikit.snippets.type2.TitleSubtitleType2SnippetData
import com.library.zomato.uikit.snippets.type43.RiderContainerSnippetType43Data
import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetType5Data
import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61Data
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableType57Data
import com.library.zomato.uikit.snippets.type64.TitleSubtitleType64SnippetData
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73SnippetData
import com.library.zomato.uikit.snippets.type8.TimelineType8SnippetData
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a server response into the items of a snippet list.
 */
object SnippetLayoutUtils {

    /**
     * Each snippet gives its parsed body as one item, and a list snippet gives each of its items,
     * in order (a calculations snippet or an info rail type 10 gives one row of its items).
     * Snippets with no body, or with a body that is no list item, give nothing.
     */
    @JvmStatic
    fun <T> toArrayList(results: List<SnippetResponseData?>?): ArrayList<T> {
        val items = ArrayList<UniversalItemData>()
        results?.forEach { response ->
            when (val data = response?.snippetData) {
                // A calculations snippet is one row that holds all its items.
                is SnippetItemListResponse<*> -> if (data.items?.firstOrNull() is CalculationsSnippetDataType1) {
                    items.add(CalculationsSnippetData(data.items.orEmpty().filterIsInstance<CalculationsSnippetDataType1>()))
                } else if (data.items?.firstOrNull() is InfoRailType10ItemData) {
                    // An info rail type 10 is one rail whose items are its tabbed pages.
                    items.add(InfoRailType10Data(data.items.orEmpty().filterIsInstance<InfoRailType10ItemData>()))
                } else data.items?.forEach { item -> viewItem(item)?.let { items.add(it) } }
                else -> viewItem(data)?.let { items.add(it) }
            }
        }
        return items as ArrayList<T>
    }

    /** The rider snippet types that are drawn from a view model give that model; other items stay. */
    private fun viewItem(data: Any?): UniversalItemData? = when (data) {
        is TitleSubtitleType64SnippetData -> data.toRenderModel()
        is TitleSubtitleSelectableSnippetType5Data -> data.toSelectableItemData()
        is TimelineType8SnippetData -> data.createViewData()
        is TitleSubtitleSelectableType57Data -> data.toSnippetData()
        is TitleSubtitleType2SnippetData -> data.toSnippetViewData()
        is IconTitleSubtitleType11SnippetData -> data.toViewData()
        is ImageTitleType1SnippetData -> data.toLayoutData()
        is ImageTitleType1BgImageSnippetData -> data.toActionResult()
        is TitleSubtitleType73SnippetData -> data.toViewModel()
        // A v2 image-text type 6 item is drawn from its UI model.
        is V2ImageTextSnippetDataType6 -> V2ImageTextType6Data.NetworkMapper.fromNetworkData(data)
        // A container's inner snippets are the items its view draws.
        is GenericContainerSnippetType61Data -> data.apply { subSnippets = toArrayList(items) }
        is RiderContainerSnippetType43Data -> data.apply { childItems = toArrayList(items) }
        is UniversalItemData -> data
        else -> null
    }
}
