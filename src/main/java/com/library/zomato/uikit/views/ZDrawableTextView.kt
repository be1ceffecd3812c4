/*
 * Backs the text view with a rectangle GradientDrawable whose fill, stroke and corners come from
 * styled attributes, unless a background is already set. The constructor stores each value in a
 * public field, configures the single shape with them and makes it the background. setZColor and
 * setZRadius then change that shape in place and reassign it, keeping every setting they do not
 * touch.
 */
package com.library.zomato.uikit.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.StyleableAttrs

open class ZDrawableTextView : ZTextView {
    var color: Int = 0
    var strokeColor: Int = 0

    var topLeftRadius: Float = 0f
    var topRightRadius: Float = 0f

    var bottomRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f

    var cornerRadius: Float = 0f

    var strokeWidth: Float = 0f
    var strokeDashWidth: Float = 0f
    var strokeGapWidth: Float = 0f

    var backgroundPadding: Int = 0

    var backgroundPaddingLeft: Int = 0
    var backgroundPaddingRight: Int = 0
    var backgroundPaddingTop: Int = 0
    var backgroundPaddingBottom: Int = 0

    /**
     * The same drawable is reused by every setter, so changes accumulate.
     */
    val shape = GradientDrawable()

    constructor(context: Context, attrs: AttributeSet?) : this(
            context,
            attrs,
            0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val attributes = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ZDrawableLayout, 0, 0)
        // Fields are only filled here; with a background already present they all remain 0.
        if (background == null) {
            color = attributes.getColor(0, 0)

            strokeColor = attributes.getColor(9, 0)

            topLeftRadius = attributes.getDimension(13, 0f)
            topRightRadius = attributes.getDimension(14, 0f)

            bottomRightRadius = attributes.getDimension(7, 0f)
            bottomLeftRadius = attributes.getDimension(6, 0f)

            cornerRadius = attributes.getDimension(8, 0f)

            strokeWidth = attributes.getDimension(12, 0f)
            strokeDashWidth = attributes.getDimension(10, 0f)
            strokeGapWidth = attributes.getDimension(11, 0f)

            shape.shape = GradientDrawable.RECTANGLE

            shape.setSize(height, width)

            // Without a uniform radius each corner gets its own x/y pair: top-left, top-right, bottom-right, bottom-left
            if (cornerRadius == 0f)
                shape.cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
            else
                shape.cornerRadius = cornerRadius

            // A dash width of 0 gives a solid line; a dash of 6 with a gap of 3 alternates 6
            // pixels drawn and 3 blank.
            shape.setStroke(strokeWidth.toInt(), strokeColor, strokeDashWidth, strokeGapWidth)

            shape.setColor(color)

            background = shape
        }

        attributes.recycle()
    }

    /**
     * Only the fill changes; the stroke and radii set by the constructor remain, and the color
     * field is not updated.
     */
    fun setZColor(color: Int) {
        shape.setColor(color)

        background = shape
    }

    fun setZRadius(radius: Float) {
        shape.cornerRadius = radius

        background = shape
    }
}
