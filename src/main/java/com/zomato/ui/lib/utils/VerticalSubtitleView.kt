package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.getPixelOffset

/**
 * Subtitle rows, one under the other. populateVerticalSubtitles hands it only items with at most
 * one horizontal subtitle and no tags, so each row is a HorizontalSubtitleView showing that
 * subtitle with its prefix image.
 */
class VerticalSubtitleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds the rows from [items]. [textColor] is the rows' default text colour,
     * [drawablePadding] the dimension between a prefix image and its text and [paddingTop] the
     * dimension above every row but the first. An item without a subtitle gives a hidden row.
     */
    fun setVerticalSubTitles(
        items: List<VerticalSubtitleListingData>,
        textViewType: Int,
        textColor: Int,
        drawablePadding: Int?,
        paddingTop: Int?,
        maxLines: Int,
        prefixImageSize: Int?,
        isRecyclerView: Boolean?,
        isCurvedShape: Boolean
    ) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val row = HorizontalSubtitleView(context)
            HorizontalSubtitleView.bind(
                row,
                item.horizontalSubtitles?.firstOrNull(),
                textViewType,
                textColor,
                drawablePadding,
                maxLines,
                prefixImageSize,
                false
            )
            if (index > 0 && paddingTop != null) {
                row.setPadding(0, getPixelOffset(context, paddingTop), 0, 0)
            }
            addView(row)
        }
    }
}
