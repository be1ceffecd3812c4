package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Paints the view with the gradient of [data], in [orientation] when given (else the data's own).
 * Without gradient colours the view takes [defaultColorRes], or no background when that is 0.
 */
fun View.setGradientBackground(
    data: GradientColorData?,
    defaultColorRes: Int = 0,
    orientation: GradientDrawable.Orientation? = null,
) {
    if (data == null || data.colors.isNullOrEmpty()) {
        if (defaultColorRes != 0) setBackgroundColor(ContextCompat.getColor(context, defaultColorRes)) else background = null
        return
    }
    background = data.getLinearGradientColorDrawable(context).also { drawable ->
        orientation?.let { drawable.orientation = it }
    }
}

/**
 * The same with the corners rounded by [cornerRadii] (eight values, x and y for each corner).
 */
@JvmName("setGradientBackgroundOf")
fun setGradientBackground(
    view: View?,
    data: GradientColorData?,
    cornerRadii: FloatArray?,
    orientation: GradientDrawable.Orientation? = null,
) {
    view ?: return
    view.setGradientBackground(data, 0, orientation)
    (view.background as? GradientDrawable)?.let { drawable -> cornerRadii?.let { drawable.cornerRadii = it } }
}
