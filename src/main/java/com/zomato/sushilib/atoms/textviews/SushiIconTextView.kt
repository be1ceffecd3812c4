package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** A text view that shows the glyphs of the icon font, centred. */
open class SushiIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
    }
}
