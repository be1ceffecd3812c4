/*
 * Builds grid spacing rules from the adapter's items. Each lambda fetches the item at a position
 * and decides, by its type, whether offsets apply and how large the leading gap is. InfoRailType9,
 * sticky and game snippets never get the general offset; of the rest, only action providers and
 * text view snippets do. betweenSpacing returns spanCount for every position.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class SpanConfigAdapterHelper(
    spanCount: Int,
    adapter: LoadMoreAdapter
) : SpacingOffsetProvider(
    betweenSpacing = { spanCount },
    shouldApplyOffset = {
        val fetchedItem: UniversalRvData? = adapter.getItemAt(it)
        fetchedItem !is InfoRailType9Data
                && fetchedItem !is StickySnippetType1Data
                && fetchedItem !is GameSnippetType1Data
                && (fetchedItem is ActionsProvider || fetchedItem is TextViewSnippetData)
    },
    edgeOffsetPredicate = {
        val fetchedItem: UniversalRvData? = adapter.getItemAt(it)
        fetchedItem !is InfoRailType9Data
                && fetchedItem !is V2ImageTextSnippetDataType40
                && fetchedItem !is StickySnippetType1Data
                && if (fetchedItem is GameSnippetType1Data) {
            // Game snippets get the edge offset at every position except 0.
            it != 0
        } else {
            fetchedItem is ActionsProvider
                    || fetchedItem is TitleRvData
                    || fetchedItem is TextViewSnippetData
        }
    },
    shouldOffsetCell = {
        val fetchedItem: UniversalRvData? = adapter.getItemAt(it)
        val nextItem: UniversalRvData? = adapter.getItemAt(it + 1)

        if (fetchedItem is GameSnippetType1Data) {
            // As in edgeOffsetPredicate, a game snippet is offset everywhere but position 0.
            it != 0
        } else {
            // Carousels and type-40 snippets depend on the next item. For example, type-40 items
            // at 3 and 4 make 3 offset, but the last type-40 in a run is not, unless it matches
            // another rule.
            fetchedItem is ActionsProvider
                    || fetchedItem is TitleRvData
                    || (fetchedItem is CarouselGalleryRvData && nextItem is TitleRvData)
                    || (fetchedItem is V2ImageTextSnippetDataType40 && nextItem is V2ImageTextSnippetDataType40)
                    || fetchedItem is TextViewSnippetData
        }
    },
    leadingSpacing = {
        val fetchedItem: UniversalRvData? = adapter.getItemAt(it)
        if (fetchedItem is V2ImageTextSnippetDataType40) {
            // Type-40 snippets take the icon-padding dimension and game snippets the loose
            // spacing, both in pixels.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_button_icon_padding)
        } else if (fetchedItem is GameSnippetType1Data) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        } else {
            // All other items fall back to spanCount as a raw value.
            spanCount
        }
    },

    )
