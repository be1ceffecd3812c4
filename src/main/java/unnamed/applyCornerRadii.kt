package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view to the top and bottom corner radii of [data] (dp). Only a top radius rounds the
 * top corners, only a bottom radius the bottom ones, and equal radii round all four; without
 * either the view is left as it is.
 */
fun View.applyCornerRadii(data: CornerRadiusData2?) {
    val top = data?.topRadius?.dpToPxSystemFloat()
    val bottom = data?.bottomRadius?.dpToPxSystemFloat()
    when {
        top == null && bottom == null -> return
        top == bottom -> setOutlineClipDefault(top ?: 0f)
        bottom == null || bottom == 0f -> setTopRoundedOutline(top ?: 0f)
        top == null || top == 0f -> setBottomRoundedOutline(bottom)
        else -> {
            // Different radii: the larger rounds all corners of the outline, as one outline has
            // one radius.
            val r = maxOf(top, bottom)
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, r)
                }
            }
            clipToOutline = true
        }
    }
}
