/*
 * Animator listener that records progress on the snippet's data as animationState: 3 on start, 2
 * on end and 0 on cancel, with repeats ignored. Nothing is written when snippetData is null.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1

class V2ImageTextAnimationListener(val snippetView: ZV2ImageTextSnippetType1) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        snippetView.snippetData?.apply { animationState = 0 }
    }

    override fun onAnimationEnd(animation: Animator) {
        snippetView.snippetData?.apply { animationState = 2 }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        snippetView.snippetData?.apply { animationState = 3 }
    }
}
