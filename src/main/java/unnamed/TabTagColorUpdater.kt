/*
 * Recolours one tab item's title and tag according to whether the item is selected. The title uses
 * the snippet's tab-config selected or unselected text colour, falling back to white or grey 900.
 * The tag's fill, border and text colours come from the item's selected or unselected tag data. A
 * null item counts as unselected.
 */
package unnamed

import android.view.View

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7

class TabTagColorUpdater(
    val view: View,
    val item: TabSnippetItemDataType7?,
    val snippet: ZTabSnippetType7
) : Runnable {
    override fun run() {
        val view: View = view
        val snippet = snippet
        val titleView = view.findViewById<ZTextView>(R.id.title)
        val item = item
        // Only an isSelected value of exactly true counts as selected; null or false counts as
        // unselected.
        val selected = if (item != null) item.isSelected == true else false
        val color: Int = if (selected == true) {
            val context = snippet.getContext()
            val currentData = snippet.currentData
            val textColorData = if (currentData != null) currentData.tabConfig?.selectedTextColor else null
            val color = getColorFromData(
                context,
                textColorData
            )
            // If there is no config or colour data, or getColorFromData returns null, the title
            // falls back to sushi_white.
            if (color != null) color else ColorResolver.getColor(
                snippet.getContext(),
                com.calvizo.storeob.R.color.sushi_white
            )
        } else {
            val context = snippet.getContext()
            val currentData = snippet.currentData
            val textColorData = if (currentData != null) currentData.tabConfig?.unselectedTextColor else null
            val color = getColorFromData(
                context,
                textColorData
            )
            // In the unselected case the fallback is sushi_grey_900 instead.
            if (color != null) color else ColorResolver.getColor(
                snippet.getContext(),
                com.calvizo.storeob.R.color.sushi_grey_900
            )
        }
        titleView?.setTextColor(color)
        val tagView = view.findViewById<ZTag>(com.calvizo.storeob.R.id.tag)
        // This repeats the selection test above. A null item gives null tag data, so every tag
        // colour below takes its fallback.
        val selectedTagData: TagData? = if (if (item != null) item.isSelected == true else false) {
            item?.selectedTagData
        } else {
            if (item != null) item.unSelectedTagData else null
        }
        // Without a usable tag colour the fill becomes -1, which is opaque white as an ARGB int.
        tagView?.tagColor = selectedTagData?.getTagColorData()?.let {
            getColorFromData(
                snippet.getContext(),
                it
            )
        } ?: -1
        // The border falls back to sushi_grey_200, and the tag text falls back to sushi_green_600
        // below.
        tagView?.borderColor = selectedTagData?.getBorderColor()?.let {
            getColorFromData(
                snippet.getContext(),
                it
            )
        } ?: ColorResolver.getColor(snippet.getContext(), com.calvizo.storeob.R.color.sushi_grey_200)
        val tagTextColorData = selectedTagData?.tagText?.color
        tagView?.setTextColor(
            getColorFromData(snippet.getContext(), tagTextColorData) ?: ColorResolver.getColor(
                snippet.getContext(),
                com.calvizo.storeob.R.color.sushi_green_600
            )
        )
        // Padding is set after the colours. Start uses micro spacing, top and end use the
        // one-point-five dimension, and bottom is not passed.
        tagView?.setPaddingDefaults(
            start = com.calvizo.storeob.R.dimen.sushi_spacing_micro,
            top = com.calvizo.storeob.R.dimen.dimen_one_point_five,
            end = com.calvizo.storeob.R.dimen.dimen_one_point_five
        )
    }
}
