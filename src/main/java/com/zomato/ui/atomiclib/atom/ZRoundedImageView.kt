/*
 * Rounds the image by clipping to its outline and can set its height from its width. The radius
 * setter enables outline clipping only for a positive radius. The aspect ratio setter re-measures
 * only when the value changes. Both setCornerRadius overloads route through the same property.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * The kit's image view: rounded to [cornerRadius] (pixels) and, with an [aspectRatio] above 0
 * (width / height), as high as its width divided by that ratio.
 */
open class ZRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        @JvmName("assignCornerRadius")
        set(value) {
            field = value
            clipToOutline = value > 0f
            invalidateOutline()
        }

    var aspectRatio: Float = 0f
        @JvmName("assignAspectRatio")
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read on every outline request, so the current radius and size are always used.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height becomes measuredWidth divided by the ratio, truncated: 300 px wide at a ratio
        // of 1.5 gives 200 px. This overrides the parent's height spec.
        if (aspectRatio > 0f && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
