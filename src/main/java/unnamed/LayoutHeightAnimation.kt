/*
 * Grows a layout's height from 0 toward targetHeight with the animation's progress, then switches
 * it to WRAP_CONTENT.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class LayoutHeightAnimation(layout: LinearLayout, val targetHeight: Int) : Animation() {
    val layout: View = layout

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Example: targetHeight 400 at progress 0.25 gives 100; at exactly 1, WRAP_CONTENT
        // replaces 400.
        layout.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
        else (targetHeight * interpolatedTime).toInt()
        layout.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
