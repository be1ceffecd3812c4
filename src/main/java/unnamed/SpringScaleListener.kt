/*
 * Scales the view on each spring update with a quadratic of the spring's current value, and does
 * nothing when the spring comes to rest.
 */
package unnamed

import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring

class SpringScaleListener : SimpleSpringListener {
    val view : View
    val scaleSettle : Float
    val scaleSpread: Float
    val scaleStart: Float
    val animator: ViewAnimations
    constructor(scaleStart : Float, scaleSpread : Float, scaleSettle : Float, view : View, animator: ViewAnimations){
        this.view = view;
        this.scaleSettle = scaleSettle;
        this.scaleSpread = scaleSpread;
        this.scaleStart = scaleStart;
        this.animator = animator
    }
    override fun onSpringAtRest(spring: Spring) {}

    override fun onSpringUpdate(spring : Spring) {
        val y = spring.currentValue.toFloat()
        // The scale is settle·y² + spread·y + start. With 0.1, 0.2 and 0.7 from
        // ScaleBounceAnimationListener, y = 0.5 gives 0.025 + 0.1 + 0.7 = 0.825.
        val newScale : Float = scaleSettle * y * y + (scaleSpread * y + scaleStart)

        // X and Y get the same value, so the view keeps its aspect ratio.
        view.scaleX = newScale
        view.scaleY = newScale

        try {
            animator.javaClass
        } catch (e: Exception) {
            TrackingRegistry.logException(e)
        }
    }
}
