package unnamed

import android.view.View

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
            setOutlineClipDefault(maxOf(top, bottom))
        }
    }
}
