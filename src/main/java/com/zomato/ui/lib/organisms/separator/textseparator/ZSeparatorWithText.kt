/*
 * Horizontal row inflated from layout_separator_with_text, holding a title and two separators
 * found by id. setData writes the separator's title into the title view and gives both separators
 * the same config, so the two sides match.
 */
package com.zomato.ui.lib.organisms.separator.textseparator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.setSeparatorConfig
import unnamed.setTextIfChanged

class ZSeparatorWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DataBindable<ZSeparatorWithTextData> {

    private val leftSeparator: ZSeparator
    private val rightSeparator: ZSeparator
    private val title: ZTextView

    init {
        // Inflating with this as root attaches the layout's views to this row, so the lookups
        // below must come after it.
        View.inflate(context, R.layout.layout_separator_with_text, this)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)
        title = findViewById(R.id.title)
        orientation = HORIZONTAL
    }

    override fun setData(data: ZSeparatorWithTextData?) {
        // Null data or a null separator passes a null title and config on instead of returning
        // early.
        title?.setTextIfChanged(
            ZTextData.create(
                33,
                data?.separator?.title,
                textColorRes = R.color.sushi_grey_900
            )
        )

        leftSeparator?.setSeparatorConfig(data?.separator)
        rightSeparator?.setSeparatorConfig(data?.separator)
    }
}
