package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionClickListener6
import unnamed.DataBindable
import unnamed.SwitchClickListener3
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.populateSubtitleRows

/**
 * A crystal card with a title and rows of subtitles. With more rows than collapsedCount it starts
 * collapsed, and a "see more" / "see less" text below the rows expands (ActionClickListener6
 * kind 3) or collapses it (SwitchClickListener3 kind 3).
 */
class CrystalSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType5> {

    var currentData: CrystalSnippetDataType5? = null
        private set

    private val titleView = ZTextView(context)
    private val subtitlesContainer = LinearLayout(context)
    private val toggleView = ZTextView(context)

    init {
        orientation = VERTICAL
        subtitlesContainer.orientation = VERTICAL
        val padding = context.getPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(subtitlesContainer)
        addView(toggleView)
    }

    override fun setData(data: CrystalSnippetDataType5?) {
        currentData = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindTextDataDefaults(titleView, ZTextData.create(23, data.title))
        updateVerticalSubtitles()
    }

    /** Shows every row when expanded, else the first collapsedCount, and sets the toggle below them. */
    fun updateVerticalSubtitles() {
        val data = currentData
        val rows = data?.verticalSubtitles
        val count = data?.collapsedCount
        val collapsible = count != null && (rows?.size ?: 0) > count
        val expanded = data?.isExpanded == true
        populateSubtitleRows(context, subtitlesContainer, if (collapsible && !expanded) rows?.take(count ?: 0) else rows)
        if (!collapsible) {
            toggleView.visibility = View.GONE
            return
        }
        toggleView.visibility = View.VISIBLE
        if (expanded) {
            toggleView.setText(R.string.see_less)
            toggleView.setOnClickListener(SwitchClickListener3(3, this))
        } else {
            toggleView.setText(R.string.see_more)
            toggleView.setOnClickListener(ActionClickListener6(3, this))
        }
    }
}
