/*
 * Rebuilds the whole row on every bind: it drops the old tags, then adds one fixed-size square
 * view per tag item in a horizontal line.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.SnippetClickListener8
import unnamed.TagLayoutDataType1
import unnamed.getColorFromData

/**
 * Tag layout type 1: one tag per item of its data in a row; a tap on a tag hands that item to the
 * listener (SnippetClickListener8 kind 2).
 */
class ZTagLayout1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType1> {

    interface Interaction {
        fun onTagClicked(itemData: TagLayoutItemDataType1)
    }

    /**
     * Assigned first in setData, so it reflects the last bind even when that bind was null.
     */
    var currentData: TagLayoutDataType1? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun setData(data: TagLayoutDataType1?) {
        currentData = data
        // The old tags are removed before the null check, so a null bind leaves an empty row
        // rather than stale tags.
        removeAllViews()
        data ?: return
        // A null or unresolved colour falls back to 0, which Android reads as fully transparent.
        setBackgroundColor(getColorFromData(context, data.bgColor) ?: 0)
        val size = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        val gap = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        // With three items, loose spacing S and mini spacing M, this gives three S×S squares, each
        // followed by a margin of M, the last one included.
        data.data?.forEach { item ->
            val tag = View(context)
            tag.setBackgroundColor(context.getColor(R.color.sushi_grey_200))
            tag.setOnClickListener(SnippetClickListener8(2, item, this))
            addView(tag, LayoutParams(size, size).apply { marginEnd = gap })
        }
    }
}
