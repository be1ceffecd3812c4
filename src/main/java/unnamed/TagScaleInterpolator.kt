package unnamed

import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

/**
 * Times the scale-in of ZV2ImageTextSnippetType44's top tag: it grows a little past full size,
 * then settles back to it.
 */
class TagScaleInterpolator : Interpolator {
    private val overshoot = OvershootInterpolator()

    override fun getInterpolation(input: Float): Float = overshoot.getInterpolation(input)
}
