/*
 * A FrameLayout that, when no background is given, builds a rectangular GradientDrawable from
 * styled attributes and installs it as its background. The fields store those attribute values so
 * the stroke can be rebuilt later. The setters change the same shape object and assign it as the
 * background again. If a background is supplied, the fields keep their defaults, and calling any
 * setter replaces that background with the shape.
 */
package com.library.zomato.uikit.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.StyleableAttrs

open class ZDrawableFrameLayout @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : FrameLayout(context, attrs, defStyleAttr) {

    var backgroundPadding = 0
    var backgroundPaddingLeft = 0

    var backgroundPaddingRight = 0

    var backgroundPaddingTop = 0
    var backgroundPaddingBottom = 0
    /**
     * A single drawable shared by init and every setter, so each change edits it in place and does
     * not build a new one.
     */
    val shape = GradientDrawable()

    var color = Color.TRANSPARENT
    var strokeColor = Color.TRANSPARENT
    var topLeftRadius = 0.0f
    var topRightRadius = 0.0f
    var bottomRightRadius = 0.0f
    var bottomLeftRadius = 0.0f
    var cornerRadius = 0.0f
    var strokeWidth = 0.0f
    var strokeDashWidth = 0.0f
    var strokeGapWidth = 0.0f

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ZDrawableLayout, 0, 0
        )
        // The styled values are read only when no background is already set; otherwise only the
        // typed array is recycled.
        if (background == null) {
            color = a.getColor(0, Color.TRANSPARENT)
            strokeColor =
                a.getColor(
                    9,
                    Color.TRANSPARENT
                )
            topLeftRadius =
                a.getDimension(13, 0f)
            topRightRadius =
                a.getDimension(14, 0f)
            bottomRightRadius =
                a.getDimension(7, 0f)
            bottomLeftRadius =
                a.getDimension(6, 0f)
            cornerRadius = a.getDimension(8, 0f)
            strokeWidth = a.getDimension(12, 0f)
            strokeDashWidth =
                a.getDimension(10, 0f)
            strokeGapWidth =
                a.getDimension(11, 0f)

            // init Drawable
            shape.shape = GradientDrawable.RECTANGLE
            // The view has not been measured during construction, so both values are 0 here.
            shape.setSize(height, width)
            // A nonzero cornerRadius wins; otherwise eight values give x/y pairs for the top-left,
            // top-right, bottom-right and bottom-left corners. For example, topLeft 8 and the rest
            // 0 gives [8,8,0,0,0,0,0,0].
            if (cornerRadius == 0.0f) shape.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ) else shape.cornerRadius = cornerRadius
            // The stroke width is truncated to whole pixels, so 1.5 becomes 1; a dash width of 0
            // draws a solid line.
            shape.setStroke(
                strokeWidth.toInt(),
                strokeColor,
                strokeDashWidth,
                strokeGapWidth
            )
            shape.setColor(color)
            background = shape
        }
        a.recycle()
    }

    fun setZColor(color: Int) {
        shape.setColor(color)
        background = shape
    }

    /**
     * Applies one radius to all corners, replacing any per-corner radii set in init.
     */
    fun setZRadius(radius: Float) {
        shape.cornerRadius = radius
        background = shape
    }

    fun setZStrokeColor(color: Int) {
        applyStrokeColor(this, color)
    }

    companion object {

        /**
         * Rebuilds the stroke with the stored width, dash and gap, so only the color changes; with
         * a width of 0 the stroke stays invisible.
         */
        @JvmStatic
        fun applyStrokeColor(
            view: ZDrawableFrameLayout,
            color: Int
        ) {
            view.shape.setStroke(
                view.strokeWidth.toInt(),
                color,
                view.strokeDashWidth,
                view.strokeGapWidth
            )
            view.background = view.shape
        }

    }
}
