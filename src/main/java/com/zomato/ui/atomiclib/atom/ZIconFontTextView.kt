/*
 * Icon font text view that reads two boolean style attributes. One adds a touch listener that
 * receives this view; the other turns on a text shadow. The last color passed to setTextColor is
 * kept in originalTextColor, which other code can read. The shadow is applied once at construction
 * and again each time setShadowOnIconfont changes the flag.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.calvizo.storeob.R
import com.zomato.sushilib.atoms.textviews.SushiIconTextView
import unnamed.ContextColors
import unnamed.IconFontStyleable
import unnamed.IconTouchColorListener
import unnamed.getPixelOffset

open class ZIconFontTextView @JvmOverloads constructor(ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.sushiIconAppearance, defStyleRes: Int = 0): SushiIconTextView(ctx, attrs, defStyleAttr, defStyleRes) {


    var originalTextColor: Int
        private set

    var pressEffectEnabled = false
    var shadowOnIconFont = false
        private set

    init {
        val ta = ctx.obtainStyledAttributes(attrs, IconFontStyleable.attrs)
        // Index 0 of the styleable holds the press-effect flag and index 1 the shadow flag. Both
        // default to false, and the array is recycled right after reading.
        pressEffectEnabled = ta.getBoolean(0, false)
        shadowOnIconFont = ta.getBoolean(1, false)
        ta.recycle()


        paintFlags = paintFlags or Paint.ANTI_ALIAS_FLAG
        // Captures the color the style applied, so originalTextColor has a value even if
        // setTextColor is never called.
        originalTextColor = getCurrentTextColor()
        try {
            if (pressEffectEnabled) {
                setOnTouchListener(IconTouchColorListener(this))
            }
        }catch (e: Exception) {}

        applyShadow()

    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        originalTextColor = color
    }

    /**
     * Both branches use the same radius and offsets. With the flag off the shadow color is
     * transparent, so no shadow shows. Any exception here is swallowed and leaves the previous
     * shadow in place.
     */
    fun applyShadow() {
        try {
            val ctx = context
            if (shadowOnIconFont) {
                setShadowLayer(
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_radius).toFloat(),
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_dx).toFloat(),
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_dy).toFloat(),
                    ContextColors.getColor(
                        context,
                        R.color.text_shadow
                    )
                )
            } else {
                setShadowLayer(
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_radius).toFloat(),
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_dx).toFloat(),
                    getPixelOffset(ctx, R.dimen.icon_font_shadow_dy).toFloat(),
                    ContextColors.getColor(
                        context,
                        R.color.color_transparent
                    )
                )

            }

        } catch (e: Exception) {
        }
    }

    fun setShadowOnIconfont(enabled: Boolean) {
        shadowOnIconFont = enabled
        applyShadow()
    }

    companion object {
        const val DEFAULT_ICON_STYLE = 0
    }
}
