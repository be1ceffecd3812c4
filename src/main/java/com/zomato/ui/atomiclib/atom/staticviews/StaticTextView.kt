package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * A ZTextView for texts that the layouts build in code. Its binders set sizes in pixels, the paint's
 * shader and typeface, the line alignment and start/end drawables, and fall back to the max lines
 * and ellipsize that its layout attributes gave.
 */
open class StaticTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ZTextView(context, attrs, defStyleAttr) {

    /** Read right after construction, so these are the layout attribute's values. */
    private val attrMaxLines: Int = maxLines
    private val attrEllipsize: TextUtils.TruncateAt? = ellipsize

    var typeFace: Typeface?
        get() = typeface
        set(value) {
            typeface = value
        }

    var shader: Shader?
        get() = paint.shader
        set(value) {
            paint.shader = value
            invalidate()
        }

    val textColor: Int
        get() = currentTextColor

    /** Values of 0 or less reserve no lines. */
    var minimumLines: Int = Int.MIN_VALUE
        set(value) {
            field = value
            minLines = if (value > 0) value else 0
        }

    fun getMaxLinesFromAttr(): Int = attrMaxLines

    fun getEllipsizeFromAttr(): TextUtils.TruncateAt? = attrEllipsize

    fun setTextSize(sizePx: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
    }

    fun setTextSpacingMultiplier(multiplier: Float) {
        setLineSpacing(lineSpacingExtra, multiplier)
    }

    fun setAlignment(alignment: Layout.Alignment) {
        textAlignment = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> TEXT_ALIGNMENT_CENTER
            Layout.Alignment.ALIGN_OPPOSITE -> TEXT_ALIGNMENT_TEXT_END
            else -> TEXT_ALIGNMENT_TEXT_START
        }
    }
}
