package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * Which corners of a view are rounded: each flag rounds its corner, [isRounded] rounds all four.
 * [cornerRadius] is the radius in pixels, when the data carries its own.
 */
data class CornerRadiusData(
    val isTopLeft: Boolean? = null,
    val isTopRight: Boolean? = null,
    val isBottomRight: Boolean? = null,
    val isBottomLeft: Boolean? = null,
    val isRounded: Boolean? = null,
    val cornerRadius: Float? = null
) : Serializable {

    /** The eight radii (x and y from top left, clockwise) for GradientDrawable.setCornerRadii. */
    fun buildCornerRadii(radius: Float): FloatArray {
        val all = isRounded == true
        val corners = listOf(isTopLeft, isTopRight, isBottomRight, isBottomLeft)
        return FloatArray(8) { if (all || corners[it / 2] == true) radius else 0f }
    }
}
