/*
 * A horizontal row that places an icon view before a text view, both built in code rather than
 * inflated and vertically centered; only the text is bound here, through setTextData, while the
 * public icon is left for callers to configure directly.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindMarkdownTextDefaults

class ZIconWithTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val text: ZTextView
    val icon: ZIconFontTextView
    val iconSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        icon = ZIconFontTextView(context)
        text = ZTextView(context)
        // The icon is added first, so it sits at the start edge with the text after it.
        addView(icon)
        addView(text)
    }

    fun setTextData(data: ZTextData?) {
        text.bindMarkdownTextDefaults(data)
    }
}
