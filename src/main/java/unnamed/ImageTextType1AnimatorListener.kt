/*
 * Copies an animator's lifecycle into the snippet's animationState: 3 on start, 2 on end and 0 on
 * cancel, with repeats ignored. Nothing is written while snippetData is null.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1

class ImageTextType1AnimatorListener(
    val type1: ZV2ImageTextSnippetType1
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        type1.snippetData?.animationState = 3
    }

    override fun onAnimationEnd(animation: Animator) {
        type1.snippetData?.animationState = 2
    }

    override fun onAnimationCancel(animation: Animator) {
        type1.snippetData?.animationState = 0
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
