/*
 * Draws a horizontal line whose thickness comes from the separator type and whose colour is held
 * in the paint. Both onMeasure and onDraw call thickness, so a type change requests a layout as
 * well as a redraw. The line is centred vertically and can be inset at both ends.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R

/**
 * A separator line: its type sets the thickness (0 and 4 a hairline of 1dp, 1 of 2dp, 2 of 4dp,
 * 3 of 8dp), drawn across the view's width in the separator colour.
 */
open class ZSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.sushi_grey_200) }
    private var separatorType = 0

    fun setZSeparatorType(type: Int) {
        separatorType = type
        requestLayout()
        invalidate()
    }

    fun getSeparatorType(): Int = separatorType

    fun setSeparatorType(type: Int) = setZSeparatorType(type)

    fun setSeparatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun getSeparatorColor(): Int = paint.color

    /** Whether the line is indented by the page-side spacing at both ends. */
    var bothSideIntented: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Types 1, 2 and 3 have their own dimens; every other value, 0 and 4 included, uses the femto
     * dimen.
     */
    private fun thickness(): Int = resources.getDimensionPixelSize(
        when (separatorType) {
            1 -> R.dimen.sushi_spacing_pico
            2 -> R.dimen.sushi_spacing_nano
            3 -> R.dimen.sushi_spacing_mini
            else -> R.dimen.sushi_spacing_femto
        }
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height from the parent is kept. Otherwise the view is as tall as the line,
        // ignoring any AT_MOST limit.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            thickness()
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line is capped at the view's height and centred in it: a 10 px view with a 4 px line
        // draws from 3 to 7 px.
        val line = thickness().coerceAtMost(height).toFloat()
        val top = (height - line) / 2f
        val inset = if (bothSideIntented) resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side).toFloat() else 0f
        canvas.drawRect(inset, top, width - inset, top + line, paint)
    }
}
