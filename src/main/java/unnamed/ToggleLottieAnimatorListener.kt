package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ZV2ImageTextSnippetType34

/**
 * Keeps the toggle lottie's animation state on the item it shows: 3 while it runs, 2 once it
 * ends, 0 when cancelled. A repeat leaves the state as it is. The item is either given directly or,
 * for a ZV2ImageTextSnippetType34, the data bound to that view when the event comes.
 */
class ToggleLottieAnimatorListener(val item: Any?) : Animator.AnimatorListener {

    private fun holder(): ActionHolder? =
        if (item is ZV2ImageTextSnippetType34) item.snippetData as? ActionHolder else item as? ActionHolder

    override fun onAnimationStart(animation: Animator) {
        holder()?.setAnimationState(3)
    }

    override fun onAnimationEnd(animation: Animator) {
        holder()?.setAnimationState(2)
    }

    override fun onAnimationCancel(animation: Animator) {
        holder()?.setAnimationState(0)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
