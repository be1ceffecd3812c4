package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A gradient from white to transparent white along [orientation]. */
fun createWhiteToTransparentGradient(orientation: GradientDrawable.Orientation): GradientDrawable =
    GradientDrawable(orientation, intArrayOf(Color.WHITE, Color.argb(0, 255, 255, 255)))
