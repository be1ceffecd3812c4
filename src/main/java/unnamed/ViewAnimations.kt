/*
 * Small view animation helpers: a horizontal shake for text and a shrink-on-press effect, plus two
 * values re-exported from ViewAnimations2. shake starts a one-off translationX animator, and
 * playPressAnimation scales the view down about its centre, leaving the rest to a
 * ScaleBounceAnimationListener.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.zomato.ui.atomiclib.atom.ZTextView

object ViewAnimations {
    /** The animator builders, kept in ViewAnimations2. */
    @JvmField
    val Animations = ViewAnimations2.Animations

    @JvmField
    val decelerateInterpolator = ViewAnimations2.decelerateInterpolator

    @JvmStatic
    fun shake(textView: ZTextView, duration: Long) {
        // The offset in pixels steps 0, 25, 0, 25, 0, 15, 0, 6, 0 over the given duration, so the
        // text shakes with shrinking swings and ends at rest.
        ObjectAnimator.ofFloat(
            textView,
            "translationX",
            0f,
            25f,
            0f,
            25f,
            0f,
            15f,
            0f,
            6f,
            0f
        ).setDuration(duration).start()
    }

    fun playPressAnimation(view: View?) {
        // A null view is ignored and nothing animates.
        if (view == null) return
        try {
            val scale: Animation = ScaleAnimation(
                1.0f,
                0.7f,
                1.0f,
                0.7f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f
            )
            // The view shrinks to 70% on both axes about its centre in 100 ms; the listener is
            // given the view and this object.
            scale.duration = 100
            scale.setAnimationListener(
                ScaleBounceAnimationListener(
                    view,
                    this
                )
            )
            view.startAnimation(scale)
        } catch (e: Exception) {
        }
    }
}
