/*
 * Exposes two top-level gradient functions of this package as static members of one object, so
 * callers can reach them through GradientUtils.
 */
package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/** Gradient backgrounds of views: the functions of ViewUtilsKt under the object name that callers use. */
object GradientUtils {

    /**
     * The body uses the fully qualified name so it reaches the top-level function rather than
     * calling itself.
     */
    @JvmStatic
    fun setGradientBackground(
        view: View,
        data: GradientColorData,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation
    ) = com.zomato.ui.lib.utils.setGradientBackground(view, data, cornerRadii, orientation)

    @JvmStatic
    fun setLeftRightGradientWithStroke(
        view: View,
        data: GradientColorData,
        cornerRadii: FloatArray,
        strokeColor: Int,
        strokeWidth: Int
    ) = com.zomato.ui.lib.utils.setLeftRightGradientWithStroke(view, data, cornerRadii, strokeColor, strokeWidth)
}
