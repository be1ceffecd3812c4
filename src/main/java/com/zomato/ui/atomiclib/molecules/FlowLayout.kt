/*
 * Measures and places children in wrapped rows. onMeasure and onLayout walk the children in the
 * same order with the same wrap test, so the measured size matches the laid-out positions. GONE
 * children take no space and add no spacing.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit the width; [horizontalSpacing] and [verticalSpacing] (pixels) separate children and rows.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Both spacing setters request a new layout, so a change takes effect at once.
     */
    var horizontalSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var verticalSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width never wraps, so all children go in one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // x > 0 keeps at least one child per row, so a child wider than maxWidth sits alone in
            // its row instead of leaving an empty one.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing
                x = 0
                rowHeight = 0
            }
            // widest is taken before the spacing is added, so trailing spacing is not counted. For
            // example, widths 100 and 50 with spacing 8 give widest 158.
            x += w
            widest = maxOf(widest, x)
            x += horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Adds the last row; with no visible children, height stays 0.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            // This is the same wrap test as onMeasure, offset by the left padding, with maxRight
            // inside the right padding.
            if (x > paddingLeft && x + w > maxRight) {
                y += rowHeight + verticalSpacing
                x = paddingLeft
                rowHeight = 0
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w + horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
