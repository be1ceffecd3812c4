package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.TagData

/**
 * Paints the tag's background: its gradient when it has one, else its tag colour, rounded to its
 * corner radius (dp). Without data the background stays.
 */
fun View.setBackgroundColorOrGradient(tagData: TagData?) {
    tagData ?: return
    val radius = (tagData.cornerRadius ?: 0).dpToPxSystem().toFloat()
    val gradient = tagData.gradientColorData
    if (gradient != null && !gradient.colors.isNullOrEmpty()) {
        background = gradient.getLinearGradientColorDrawable(context).apply { cornerRadius = radius }
        return
    }
    val color = context.getColorFromData(tagData.tagColorData) ?: return
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}
