/*
 * Lays out pill items as a vertical stack of horizontal rows, two cells per row. setData rebuilds
 * every row from scratch, and createItemView turns each item into a TitleLeftRightIconType60View
 * bound through its pill overload of setData. Cell widths come from itemWidth, computed once at
 * construction.
 */
package com.library.zomato.uikit.snippets.type59

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type60.TitleLeftRightIconType60View
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.getItemOrNull
import unnamed.getScreenWidthPixels
import unnamed.setMarginsDefaults

class GridSnippetType59View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attributeSet, defStyle), DataBindable<GridSnippetType59Data> {

    /**
     * Half the screen width left after subtracting sushi_spacing_base twice; e.g. a 1080px screen
     * with 16px spacing gives (1080 - 32) / 2 = 524px, and integer division drops any odd pixel.
     */
    private val itemWidth: Int = (getScreenWidthPixels(ctx) -
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) - ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)) / 2

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        setMarginsDefaults(start = R.dimen.sushi_spacing_extra,
            end = R.dimen.sushi_spacing_extra)
    }

    private fun createItemView(data: PillSnippetType66Data?): TitleLeftRightIconType60View? {
        if (data == null) {
            return null
        }

        return TitleLeftRightIconType60View(context).apply {
            layoutParams =
                LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            setData(data)
        }
    }

    /**
     * Null data or null items leave the current rows in place; an empty list clears them and adds
     * none.
     */
    override fun setData(data: GridSnippetType59Data?) {
        data?.items?.let { items ->
            removeAllViews()

            // Two items per row
            for (index in items.indices step 2) {
                val leftItemData = items[index]
                // On the last pass of an odd-length list, index + 1 is past the end, where
                // items[index + 1] would throw.
                val rightItemData = getItemOrNull(index + 1, items)

                val rowLayout = LinearLayout(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    orientation = LinearLayout.HORIZONTAL
                    weightSum = 2f
                }

                createItemView(leftItemData)?.let { rowLayout.addView(it) }
                createItemView(rightItemData)?.let { rowLayout.addView(it) }

                addView(rowLayout)
            }
        }
    }
}
