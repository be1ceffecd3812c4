package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** A ZIconFontTextView for icons that the layouts build in code; its binders size it in pixels. */
open class StaticIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZIconFontTextView(context, attrs, defStyleAttr) {

    var typeFace: Typeface?
        get() = typeface
        set(value) {
            typeface = value
        }

    fun setTextSize(sizePx: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
    }
}
