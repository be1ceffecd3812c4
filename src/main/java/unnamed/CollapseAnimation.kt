/*
 * Shrinks a LinearLayout's height from targetHeight toward zero frame by frame, then hides the
 * view with GONE on the final frame instead of setting height zero.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class CollapseAnimation(
    layout: LinearLayout,
    private val targetHeight: Int,
) : Animation() {

    private val view: View = layout

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            val layoutParams = view.layoutParams
            // With targetHeight 200 at interpolatedTime 0.25, the height becomes 200 - 50 = 150.
            layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    /**
     * Returning true tells the animation framework that the view's bounds change while this runs.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
