package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.CornerRadiusData

/**
 * Sets a solid background of [backgroundColor] whose corners are rounded as [cornerRadius] says:
 * the flagged corners (all four with isRounded) by its cornerRadius in pixels, the others square.
 */
fun View.setCornerRadiusBackground(backgroundColor: Int, cornerRadius: CornerRadiusData) {
    background = GradientDrawable().apply {
        setColor(backgroundColor)
        cornerRadii = cornerRadius.buildCornerRadii(cornerRadius.cornerRadius ?: 0f)
    }
}
