/*
 * Two-line text row inflated from layout_simple_text_views. setData puts textData1 in the title
 * view, in the theme's secondary text colour, and textData2 in the description view, in the
 * primary colour. A null item returns early, so the views keep whatever was bound last.
 */
package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SimpleTextData
import unnamed.bindTextDataDefaults

class SimpleTextDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SimpleTextData> {
    private val titleView: ZTextView
    private val descriptionView: ZTextView

    init {
        val v = inflate(context, R.layout.layout_simple_text_views, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = v.findViewById(R.id.title)
        descriptionView = v.findViewById(R.id.description)
    }

    override fun setData(item: SimpleTextData?) {
        if (item == null) {
            return
        }

        // Colours come from theme attributes rather than fixed colour resources, so both lines
        // follow the active theme.
        val titleTextData = ZTextData.create(
            ztype = 14,
            textData = item.textData1,
            textColorAttr = android.R.attr.textColorSecondary)
        titleView.bindTextDataDefaults(titleTextData)

        // Each bind builds a new ZTextData, so no styling carries over from an earlier item.
        val descriptionTextData = ZTextData.create(
            ztype = 24,
            textData = item.textData2,
            textColorAttr = android.R.attr.textColorPrimary)
        descriptionView.bindTextDataDefaults(descriptionTextData)
    }
}
