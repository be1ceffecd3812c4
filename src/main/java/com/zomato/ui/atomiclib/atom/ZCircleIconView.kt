/*
 * Circle icon view whose background can be restyled at runtime with a fill color and a stroke.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.tags.SushiCircleIconView

class ZCircleIconView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = R.attr.circleIconTextStyle
) :
    SushiCircleIconView(ctx, set, defStyleAttr) {

    fun updateStyle(solidColor: Int, stroke: Int, strokeWidth: Int) {
        // mutate keeps the color change from reaching other views that share this drawable; the
        // cast below requires the background to be a GradientDrawable.
        background.mutate()
        val shape = background as GradientDrawable
        shape.setStroke(strokeWidth, ColorStateList.valueOf(stroke))
        shape.setColor(solidColor)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
