/*
 * Rebuilds the whole table on every setData. It removes all child rows, then adds one horizontal
 * row for each inner list and one padded text cell for each entry. Cells have equal weight, so
 * they share their row's width. Each cell's click listener captures its own cell, so a tap passes
 * that cell's action to the interaction and sends that cell to click tracking.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.TrackingEventSender
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset

/**
 * A table of text cells, one row per entry of the data's items. A tap on a cell reports that
 * cell's action to the interaction and tracks the cell.
 */
class TabularSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TabularSnippetDataType2> {

    interface Interaction {
        fun onItemClicked(actionItemData: ActionItemData?)
    }

    /**
     * Stored before the rebuild. Nothing else in this view reads it.
     */
    var data: TabularSnippetDataType2? = null
        private set

    init {
        orientation = VERTICAL
    }

    override fun setData(data: TabularSnippetDataType2?) {
        this.data = data
        // Clearing first keeps a rebind, as in a reused view, from stacking the new rows under the
        // old ones.
        removeAllViews()
        val rows = data?.items
        // Null or empty items hide the whole view. A list made only of empty rows still shows it,
        // as rows with no cells.
        visibility = if (rows.isNullOrEmpty()) View.GONE else View.VISIBLE
        val padding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        rows?.forEach { cells ->
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            cells.forEach { cell ->
                val cellView = ZTextView(context)
                cellView.setPadding(padding, padding, padding, padding)
                bindTextDataDefaults(cellView, ZTextData.create(23, cell.title))
                cellView.visibility = View.VISIBLE
                cellView.setOnClickListener {
                    interaction?.onItemClicked(cell.actionItemData)
                    TrackingEventSender.trackClick(cell)
                }
                // Width 0 with weight 1 splits the row equally: three cells get a third each. Rows
                // of different lengths therefore get different cell widths, and columns need not
                // line up.
                row.addView(cellView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
