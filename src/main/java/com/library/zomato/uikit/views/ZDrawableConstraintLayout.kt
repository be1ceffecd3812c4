package com.library.zomato.uikit.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.StyleableAttrs

/**
 * ConstraintLayout with the rectangle background of the other ZDrawable layouts, drawn from
 * ZDrawableLayout attributes unless a background is already set.
 */
open class ZDrawableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A single drawable shared by every setter, so each change keeps the other settings.
     */
    val shape = GradientDrawable()

    /**
     * The background shape, for callers that restyle it directly.
     */
    val gradientDrawable: GradientDrawable
        get() = shape

    private var color = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT
    private var topLeftRadius = 0.0f
    private var topRightRadius = 0.0f
    private var bottomRightRadius = 0.0f
    private var bottomLeftRadius = 0.0f
    private var cornerRadius = 0.0f
    private var strokeWidth = 0.0f
    private var strokeDashWidth = 0.0f
    private var strokeGapWidth = 0.0f

    /**
     * One radius for all four corners.
     */
    var zRadius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
            shape.cornerRadius = value
            background = shape
        }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ZDrawableLayout, 0, 0)
        if (background == null) {
            color = a.getColor(0, Color.TRANSPARENT)
            strokeColor = a.getColor(9, Color.TRANSPARENT)
            topLeftRadius = a.getDimension(13, 0f)
            topRightRadius = a.getDimension(14, 0f)
            bottomRightRadius = a.getDimension(7, 0f)
            bottomLeftRadius = a.getDimension(6, 0f)
            cornerRadius = a.getDimension(8, 0f)
            strokeWidth = a.getDimension(12, 0f)
            strokeDashWidth = a.getDimension(10, 0f)
            strokeGapWidth = a.getDimension(11, 0f)

            shape.shape = GradientDrawable.RECTANGLE
            if (cornerRadius == 0.0f) {
                setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            } else {
                shape.cornerRadius = cornerRadius
            }
            shape.setStroke(strokeWidth.toInt(), strokeColor, strokeDashWidth, strokeGapWidth)
            shape.setColor(color)
            background = shape
        }
        a.recycle()
    }

    fun setZColor(color: Int) {
        this.color = color
        shape.setColor(color)
        background = shape
    }

    /** The fill colour, as setZColor sets it. */
    var zColor: Int
        get() = color
        @JvmName("setZColorValue")
        set(value) = setZColor(value)

    /** A solid stroke of [width] px in [color] around the shape. */
    fun setStroke(color: Int, width: Int) {
        strokeColor = color
        strokeWidth = width.toFloat()
        shape.setStroke(width, color, strokeDashWidth, strokeGapWidth)
        background = shape
    }

    fun setZStrokeColor(color: Int) {
        strokeColor = color
        shape.setStroke(strokeWidth.toInt(), color, strokeDashWidth, strokeGapWidth)
        background = shape
    }

    /**
     * Each value fills both x and y of one corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomRightRadius = bottomRight
        bottomLeftRadius = bottomLeft
        shape.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft,
        )
        background = shape
    }

    /**
     * Same as setCornerRadii: one radius for each corner, top-left, top-right, bottom-right,
     * bottom-left.
     */
    fun setEachCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
        setCornerRadii(topLeft, topRight, bottomRight, bottomLeft)
}
