/*
 * Copies an animator's lifecycle into the animationState of a ZV3ImageTextSnippetType24's data:
 * start writes 3, end writes 2 and cancel writes 0, while a repeat leaves the value as it is. When
 * the snippet has no data, no callback writes anything.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24

class AnimationStateListener(val type : ZV3ImageTextSnippetType24) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        type.data?.animationState = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        type.data?.animationState = 2
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        type.data?.animationState = 3
    }
}
