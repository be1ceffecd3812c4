/*
 * Animates the size of one dot of an OverflowPagerIndicator: each frame writes the animated size
 * into dotSizes and redraws the indicator.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import kotlin.math.max

class DotSizeAnimatorListener(
    private val dotIndex: Int,
    private val indicator: OverflowPagerIndicator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Clamp the index into the bounds of the current dot sizes
        var index = dotIndex
        // If dotSizes is shorter than dotIndex expects, the index drops to the last slot; for
        // example, dotIndex 5 with 3 sizes writes slot 2.
        while (index >= indicator.dotSizes.size) {
            index--
        }
        indicator.dotSizes[max(index, 0)] = animator.animatedValue as Int
        indicator.invalidate()
    }

}
