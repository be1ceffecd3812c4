/*
 * Updates a view on each animation frame according to mode: mode 0 rotates a ProgressiveImageView
 * and redraws it, and any other mode resizes a SnackbarSnippetType3 to the animated height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class AnimatorUpdateHandler2(private val view: View, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val progressView = view as ProgressiveImageView
                // Counterclockwise views subtract 360, so an animated value of 90 becomes -270,
                // which is the same position reached turning the other way.
                val floatValue = if (progressView.isClockwise) {
                    (animation.animatedValue as Float)
                } else {
                    (animation.animatedValue as Float) - 360
                }
                progressView.rotationAngle = floatValue
                // postInvalidate only schedules a redraw, so the next frame draws the new angle.
                progressView.postInvalidate()
            }
            else -> {
                val type = view as SnackbarSnippetType3
                val y = animation.animatedValue
                // A non-Int animated value skips the whole resize for that frame.
                val targetHeight = y as? Int
                if (targetHeight != null) {
                    val hData = type.currentData
                    // The background is updated before the height is set, using the expanded state
                    // from the current data, or null when there is no data.
                    type.maybeApplyBackground(targetHeight, hData?.expandedState, true)
                    val params = type.getLayoutParams()
                    params.height = targetHeight
                    type.requestLayout()
                }
            }
        }
    }
}
