/*
 * Turns a GenericListingResponse into the list of items to display. The converted results come
 * first, followed by an optional EmptySnippetData when the flag is set. Then the first
 * TextViewSnippetData that carries highlight data is swapped in place for a ZTextRvData. That
 * replacement copies the item's text, background colour, corner radii and highlight.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

class SnippetListBuilder(val isUFOEmptySnippetEnabled: Boolean) {

    fun buildSnippets(data: GenericListingResponse): ArrayList<UniversalItemData> {
        val newData = ArrayList<UniversalItemData>()

        // Each result gives its items as SnippetLayoutUtils makes them; no results give none.
        val dataConvertedToRv = SnippetLayoutUtils.toArrayList<UniversalItemData>(data.results)

        fun ArrayList<UniversalItemData>.addEmptySnippet() {
            if (isUFOEmptySnippetEnabled) {
                // The empty snippet always goes last, after every converted result.
                add(EmptySnippetData(16))
            }
        }

        newData.addAll(dataConvertedToRv)

        newData.addEmptySnippet()

        // Only the first match is replaced: for items [A, T1, T2] where both T items have
        // highlight data, the value is 1 and T2 is left as it is.
        val indexOfHighlight = newData.indexOfFirst {
            (it is TextViewSnippetData && it.highlightData != null)
        }.takeIf { it != -1 }
        if (indexOfHighlight != null) {
            val item = newData[indexOfHighlight] as? TextViewSnippetData
            // The item is removed before the add at the same index, so the list keeps its length
            // and order.
            newData.removeAt(indexOfHighlight)
            newData.add(
                indexOfHighlight,
                ZTextRvData(
                    item?.textViewItemData?.zTextData,
                    bgColor = item?.bgColor,
                    topRadius = item?.topRadius, bottomRadius = item?.bottomRadius, highlightData = item?.highlightData
                )
            )
        }

        return newData
    }


}
