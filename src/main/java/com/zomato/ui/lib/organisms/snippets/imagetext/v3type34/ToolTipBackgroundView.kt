package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R

/**
 * The tooltip box under a snippet: a filled, bordered shape whose bottom corners take
 * [updateBackground]'s cornerRadius and whose top corners take topRadius (square when null).
 */
class ToolTipBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun updateBackground(borderColor: Int, bgColor: Int, cornerRadius: Int, topRadius: Int?) {
        val top = (topRadius ?: 0).toFloat()
        val bottom = cornerRadius.toFloat()
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            setColor(bgColor)
            setStroke(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), borderColor)
        }
    }
}
