/*
 * Animator listener for a story fragment. On start, it fades in the overlay view and the message
 * view. On end, it schedules a follow-up StoryAnimationRunnable on the main thread after 200 ms.
 * The fragment's isAnimating flag is shared state: start only acts while it is false and then sets
 * it, and end only schedules while it is true. Nothing here clears the flag.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class StoryFragmentAnimatorListener(
    val fragment: ZStoryFragmentType4,
    val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (!fragment.isAnimating) {
            val overlayBinding: PageBinding? = this.fragment.binding
            // binding must be non-null when the animation starts, or this throws.
            val overlay = overlayBinding!!.dummyAnimationView

            overlay.setAlpha(0.0f)
            overlay.setVisibility(0)
            // The overlay fades 100 ms shorter than animationDuration and the message 50 ms
            // shorter, so a duration of 500 gives 400 and 450 ms. Passing a null listener clears
            // any listener left on the view's property animator.
            overlay.animate().alpha(1.0f).setDuration(this.fragment.animationDuration - 100).setListener(null as Animator.AnimatorListener?)

            val bottomBinding: PageBinding? = this.fragment.binding
            val bottom = bottomBinding!!.animationMessage


            bottom.setAlpha(0.0f)
            bottom.setVisibility(0)
            bottom.animate().alpha(1.0f).setDuration(this.fragment.animationDuration - 50).setListener(null as Animator.AnimatorListener?)
            this.fragment.isAnimating = true
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (this.fragment.isAnimating) {
            var handler: Handler
            val mainLooper = Looper.getMainLooper()
            // Handler.createAsync exists only from API 28. Older versions reach the (Looper,
            // Callback, boolean) constructor through reflection to get the same asynchronous
            // handler.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = Handler.createAsync(mainLooper)
            } else {
                val constructor = Handler::class.java.getConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                handler = constructor.newInstance(mainLooper, null, true) as Handler
            }
            handler.postDelayed(StoryAnimationRunnable(1, this.fragment, this.animator), 200L)
        }
    }

    companion object {
        val NONE: Int = 0
    }
}
