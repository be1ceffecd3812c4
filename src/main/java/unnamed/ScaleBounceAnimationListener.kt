/*
 * When a view animation ends, clears it and starts a rebound spring toward 1.0, and
 * SpringScaleListener turns the spring's updates into the view's scale. Start and end also touch
 * the listener inside a try that logs any exception.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

class ScaleBounceAnimationListener : Animation.AnimationListener {

    val listener : ViewAnimations;
    val view : View
    /**
     * Coefficients for SpringScaleListener's curve: at spring value 1.0 the scale is 0.1 + 0.2 +
     * 0.7 = 1.0.
     */
    val scaleSettle: Float = 0.1.toFloat()
    val scaleSpread: Float = 0.2.toFloat()
    val scaleStart: Float = 0.7.toFloat()
    constructor(view: View, listener: ViewAnimations) {
        this.listener = listener;
        this.view = view;
    }

    override fun onAnimationEnd(animation: Animation) {
        try {
            listener.javaClass
        } catch (e: Exception) {
            TrackingRegistry.logException(e)
        }
        // Clears the finished animation before the spring takes over the view's scale.
        view.clearAnimation()
        val addSpringListener : SpringScaleListener = SpringScaleListener(scaleStart, scaleSpread, scaleSettle, view, listener);
        // A spring system that runs on the choreographer's frames.
        val spring = SpringSystem.create().createSpring()
        if (1.0 != spring.velocity) {
            spring.velocity = 1.0
        }
        spring.endValue = 1.0
        spring.springConfig = SpringConfig(107.12, 16.0)
        spring.addListener(addSpringListener)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        try {
            listener.javaClass
        } catch (e: Exception) {
            TrackingRegistry.logException(e)
        }
    }

}
