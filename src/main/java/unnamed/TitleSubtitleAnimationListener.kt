/*
 * Applies each animation frame's value to the divider's background. The animator must yield Int
 * color values, or the cast fails.
 */
package unnamed

import android.animation.ValueAnimator
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26View

class TitleSubtitleAnimationListener(private val view: TitleSubtitleSnippetType26View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.binding.divider.setBackgroundColor(animation.animatedValue as Int)
    }
}
