/*
 * Shared animation interpolators, built once when the object is first accessed and reused by all
 * callers.
 */
package unnamed

import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

object Interpolators {
    @JvmField
    val bounceInterpolator: BounceInterpolator = BounceInterpolator()
    @JvmField
    val customInterpolator: BoundsInterpolator
    init {
        OvershootInterpolator()
        DecelerateInterpolator()
        this.customInterpolator = BoundsInterpolator()
    }
}
