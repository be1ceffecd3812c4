package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData
import unnamed.resolveColorData

/** Gradient backgrounds of views. */
object GradientUtils {

    /** A background of the colours of [data] in [orientation], its corners rounded by [cornerRadii]. */
    @JvmStatic
    fun setGradientBackground(
        view: View,
        data: GradientColorData,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation
    ) {
        view.background = drawable(view, data, orientation).apply { this.cornerRadii = cornerRadii }
    }

    /** A left-to-right gradient background with a [strokeWidth] pixel stroke of [strokeColor]. */
    @JvmStatic
    fun setLeftRightGradientWithStroke(
        view: View,
        data: GradientColorData,
        cornerRadii: FloatArray,
        strokeColor: Int,
        strokeWidth: Int
    ) {
        view.background = drawable(view, data, GradientDrawable.Orientation.LEFT_RIGHT).apply {
            this.cornerRadii = cornerRadii
            setStroke(strokeWidth, strokeColor)
        }
    }

    private fun drawable(view: View, data: GradientColorData, orientation: GradientDrawable.Orientation): GradientDrawable {
        val colors = data.colors?.mapNotNull { view.context.resolveColorData(it) }.orEmpty()
        return GradientDrawable(orientation, (if (colors.size == 1) colors + colors else colors).toIntArray())
    }
}
