package unnamed

import android.graphics.drawable.GradientDrawable

/** The same shape as createShapeDrawable with a solid outline. */
fun createShapeDrawableDefaults(
    solidColor: Int,
    cornerRadius: Float,
    strokeColor: Int,
    strokeWidth: Int
): GradientDrawable = createShapeDrawable(solidColor, cornerRadius, strokeColor, strokeWidth)
