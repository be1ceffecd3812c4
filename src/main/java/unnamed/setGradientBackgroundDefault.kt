package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Sets the gradient [data] as the view's background, in [orientation] (else the data's own), with
 * the corner radius of the dimen [cornerRadiusRes] when given. Without data the background stays.
 */
fun View.setGradientBackgroundDefault(
    data: GradientColorData?,
    orientation: GradientDrawable.Orientation? = null,
    @DimenRes cornerRadiusRes: Int? = null
) {
    data ?: return
    background = data.getLinearGradientColorDrawable(context, orientation).apply {
        cornerRadiusRes?.let { cornerRadius = resources.getDimension(it) }
    }
}

@JvmName("setGradientBackgroundDefaultOf")
fun setGradientBackgroundDefault(view: View?, data: GradientColorData?) {
    view?.setGradientBackgroundDefault(data)
}
