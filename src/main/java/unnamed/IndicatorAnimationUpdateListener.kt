package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1
import com.zomato.ui.lib.utils.setLayoutHeight

/**
 * Updates the layout height of the indicator during animation frames.
 */
class IndicatorAnimationUpdateListener(
    val indicator: ZAnimatedImageTextSnippetType1
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must supply Int values; any other animated value type makes this cast
        // throw.
        indicator.rootContainer.setLayoutHeight(animation.animatedValue as Int)
    }
}
