package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTag

/**
 * A tag that keeps the font's extra top and bottom padding, so tall glyphs are not clipped.
 */
open class ZFontExtraMarginTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZTag(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = true
    }
}
