/*
 * Draws a single text glyph from a theme-resolved icon font, centred in the drawable's bounds and
 * scaled to their height. The nested Builder sets up the shared Paint once, then sets the glyph
 * and a square size that also becomes the bounds. Colour can come from setColor, from alpha and a
 * colour filter, or from a tint list that picks the paint colour again on every state change.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.calvizo.storeob.R

class IconDrawable : Drawable() {
    @JvmField
    val paint = Paint()
    @JvmField
    var intrinsicSize = -1
    @JvmField
    var iconChar = ""
    @JvmField
    var tintList: ColorStateList? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }
    override fun draw(canvas: Canvas) {
        // The text size equals the bounds height, so a 48px square draws the glyph at 48px.
        paint.textSize = bounds.height().toFloat()
        val rect = Rect()
        paint.getTextBounds(iconChar, 0, iconChar.length, rect)
        // The horizontal centre works as an anchor because the Builder sets the paint's textAlign
        // to CENTER.
        val textX = bounds.width() / 2f
        // Centres the measured glyph box vertically. With 48px bounds and a text rect of height 30
        // and bottom 2, the baseline is 30 + 9 - 2 = 37.
        val textY = (rect.height() + (bounds.height() - rect.height()) / 2f) - rect.bottom
        canvas.drawText(iconChar, textX, textY, paint)
    }

    override fun getIntrinsicHeight() = intrinsicSize
    override fun getIntrinsicWidth() = intrinsicSize
    override fun getOpacity(): Int {
        return when (paint.alpha) {
            0 -> PixelFormat.TRANSPARENT
            255 -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun isStateful() = tintList != null
    override fun onStateChange(state: IntArray): Boolean {
        // With a tint list, the colour for the new state falls back to the current paint colour,
        // and the method returns true to report a visual change.
        tintList?.let { colorStateList ->
            paint.color = colorStateList.getColorForState(state, paint.color)
            return true
        }

        return super.onStateChange(state)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        // Applies the new tint at once for the current state, without waiting for the next state
        // change.
        onStateChange(state)
    }

    class Builder(@JvmField val context: Context) {
        @JvmField
        val drawable = IconDrawable()

        init {
            with(drawable.paint) {
                typeface = context.resolveThemeFont(R.attr.fontFamilyIcon)
                textAlign = Paint.Align.CENTER
                isUnderlineText = false
                color = context.resolveThemeColor(android.R.attr.textColorPrimary)
                isAntiAlias = true
            }
        }

        fun setIconChar(iconChar: String) {
            drawable.iconChar = iconChar
            drawable.invalidateSelf()
        }

        fun setSize(sizePx: Int) {
            drawable.intrinsicSize = sizePx
            drawable.setBounds(0, 0, sizePx, sizePx)
            drawable.invalidateSelf()
        }
    }

}
