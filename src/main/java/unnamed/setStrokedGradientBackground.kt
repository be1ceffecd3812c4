package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * A gradient background of [gradientColorData] (with its own stroke) in [orientation], rounded to
 * [cornerRadius] pixels; without colours it is filled with [defaultColorRes].
 */
fun View.setStrokedGradientBackground(
    gradientColorData: GradientColorData,
    defaultColorRes: Int,
    orientation: GradientDrawable.Orientation,
    cornerRadius: Int,
) {
    background = gradientColorData.getLinearGradientColorDrawable(context, orientation).apply {
        if (gradientColorData.colors.isNullOrEmpty()) setColor(ColorUtils.getColor(context, defaultColorRes))
        this.cornerRadius = cornerRadius.toFloat()
    }
}
