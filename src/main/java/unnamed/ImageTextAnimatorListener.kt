/*
 * Resets the snippet's checkbox state whether the animation ends or is cancelled, so both outcomes
 * leave the same state. Start and repeat events are ignored.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class ImageTextAnimatorListener(val snippet: ZV3ImageTextSnippetType34) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        snippet.resetCheckBoxState()
    }
    override fun onAnimationCancel(animation: Animator) {
        snippet.resetCheckBoxState()
    }
    override fun onAnimationStart(animation: Animator) {}
}
