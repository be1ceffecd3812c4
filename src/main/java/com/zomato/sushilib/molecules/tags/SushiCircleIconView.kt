package com.zomato.sushilib.molecules.tags

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.zomato.sushilib.atoms.textviews.SushiIconTextView

/**
 * An icon glyph centred on a round background, a GradientDrawable oval that the subclasses
 * recolour and stroke.
 */
open class SushiCircleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiIconTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }
}
