/*
 * Row inflated from layout_simple_text_icon_font that finds a title text view and an icon-font
 * view. setData returns early on a null item; otherwise it binds the title with a fixed ztype and
 * the theme's primary text colour.
 */
package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SimpleTextIconData
import unnamed.bindTextDataDefaults

class SimpleTextIconDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SimpleTextIconData> {
    private val titleView: ZTextView
    private val iconView: ZIconFontTextView

    init {
        val v = inflate(context, R.layout.layout_simple_text_icon_font, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = v.findViewById(R.id.title)
        iconView = v.findViewById(R.id.icon)

    }

    override fun setData(item: SimpleTextIconData?) {
        if (item == null) {
            return
        }

        // The colour is resolved from the textColorPrimary theme attribute, so the title follows
        // the active theme.
        val titleTextData = ZTextData.create(
            ztype = 24,
            text = null,
            textColorAttr = android.R.attr.textColorPrimary)
        titleView.bindTextDataDefaults(titleTextData)
    }
}
