package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView

/**
 * Animates a connecting link of a ZTimelineProgressStepperView; the three arguments are cast to
 * the stepper, the link view and the stepper's data.
 */
class AnimationTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 (a stream listener and its executor) stands in AnimationTaskRunnableInternals.
            else -> {
                // Animates the connecting link across its width
                first as ZTimelineProgressStepperView
                val connectingLinkView = second as View
                val data = third as ZTimelineProgressStepperData

                // When the data leaves them unset, the duration is 1000 ms and there is no start
                // delay.
                val duration = data.animationDuration ?: 1000L
                val delay = data.animationDelay ?: 0L

                // Width is read when run executes. A view not yet laid out has width 0, so it
                // animates from 0 to 0.
                val animator = ValueAnimator.ofFloat(0f, connectingLinkView.width.toFloat())
                animator.duration = duration
                animator.startDelay = delay
                animator.addUpdateListener(WidthAnimatorListener(connectingLinkView))
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }
        }
    }
}
