package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a rectangle whose four corners have their own radii (eight values, an
 * x and y radius per corner, as GradientDrawable takes them), inset by a corner padding.
 */
class ZVariableCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornersFloatArray: FloatArray = FloatArray(8)
    private var cornerPadding: Int = 0
    private val clipPath = Path()
    private val rect = RectF()

    fun setCornersFloatArray(corners: FloatArray) {
        cornersFloatArray = corners
        invalidate()
    }

    fun setCornerPadding(padding: Int) {
        cornerPadding = padding
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = cornerPadding.toFloat()
        rect.set(inset, inset, width - inset, height - inset)
        clipPath.reset()
        clipPath.addRoundRect(rect, cornersFloatArray, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
