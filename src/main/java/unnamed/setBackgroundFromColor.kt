package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Paints the view's background with the gradient when one is given, else with the plain colour,
 * rounded by the corner radius unless the gradient brings its own corners.
 */
@JvmName("setBackgroundFromColorExt")
fun View.setBackgroundFromColor(bgColor: ColorData?, gradient: GradientColorData?, cornerRadius: Float) {
    val drawable = gradient?.getLinearGradientColorDrawable(context) ?: GradientDrawable().apply {
        setColor(getColorFromData(context, bgColor) ?: Color.TRANSPARENT)
    }
    if (gradient?.cornerRadiusArray == null) {
        drawable.cornerRadius = cornerRadius
    }
    background = drawable
}

fun setBackgroundFromColor(view: View?, bgColor: ColorData?, gradient: GradientColorData?, cornerRadius: Float) {
    view?.setBackgroundFromColor(bgColor, gradient, cornerRadius)
}
