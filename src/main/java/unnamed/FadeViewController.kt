/*
 * Fades one view in response to progress callbacks, blinks the second view on start and blinks the
 * first view on stop.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animates the alpha of [fadeTarget] over 200ms, showing it when fading in and hiding it once faded out.
 */
class FadeViewController(
    val fadeTarget: View?,
    val firstView: View?,
    val secondView: View?
) : ProgressCallback {

    /**
     * Visibility changes only for an alpha of exactly 1 or 0, so a fade to 0.5 neither shows nor
     * hides the view.
     */
    private class FadeListener(
        private val view: View?,
        private val targetAlpha: Float
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (targetAlpha == 0f) {
                view?.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animation: Animator) {
            if (targetAlpha == 1f) {
                view?.visibility = View.VISIBLE
            }
        }
    }

    override fun onProgress(alpha: Float) {
        // A view returns the same ViewPropertyAnimator each time, so the new listener replaces the
        // old one.
        fadeTarget?.animate()?.alpha(alpha)?.apply {
            setListener(FadeListener(fadeTarget, alpha))
            duration = 200L
            start()
        }
    }

    override fun onStart() {
        ViewBlinker.blinkView(secondView)
    }

    override fun onStop() {
        ViewBlinker.blinkView(firstView)
    }
}
