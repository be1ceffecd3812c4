/*
 * Animation update callback that sets the snippet's root container height to the animator's
 * current value on each frame.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1
import com.zomato.ui.lib.utils.setLayoutHeight

class AnimatedImageTextUpdateListener(
    private val snippet: ZAnimatedImageTextSnippetType1
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an Int animator such as ValueAnimator.ofInt; a float animator would throw
        // ClassCastException here.
        val value = animation.animatedValue as Int
        snippet.rootContainer.setLayoutHeight(value)
    }
}
