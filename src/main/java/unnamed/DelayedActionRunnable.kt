/*
 * Runs a deferred UI action picked by type: 0 sets an ImageTimerSnippetType1 pressed, 1 plays a
 * ZLottieAnimationView, and any other value shrinks a ViewPagerItemViewHolder's root view to 96%
 * scale over 75 ms, then runs TaskRunnable10 with type 2.
 */
package unnamed

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerItemViewHolder

class DelayedActionRunnable(val type: Int, val obj: Any?) : Runnable {
    override fun run() {
        if (type == 0) {
            // obj must be the class that matches type, or the cast throws.
            val impressionSnippet = obj as ImageTimerSnippetType1
            impressionSnippet.isPressed = true
        } else if (type == 1) {
            val lottie = obj as ZLottieAnimationView
            lottie.playAnimation()
        } else {
            val viewHolder = obj as ViewPagerItemViewHolder
            viewHolder.rootView?.animate()?.scaleX(0.96f)?.scaleY(0.96f)?.setDuration(75L)?.withEndAction(TaskRunnable10(2, viewHolder))?.start()
        }
    }
}
