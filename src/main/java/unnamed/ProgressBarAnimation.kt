package unnamed

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Fills the progress bar from its current progress to [target] (a fraction of its max, 1 = full)
 * over the animation's duration.
 */
class ProgressBarAnimation(private val progressBar: ProgressBar, private val target: Float) : Animation() {

    private val from = progressBar.progress

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        val to = target * progressBar.max
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
