package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView
import java.util.concurrent.Executor

/**
 * One runnable for two jobs, picked by kind: 0 registers a stream listener with its executor, and
 * any other value animates a connecting link. The three arguments are cast to match the kind.
 */
class AnimationTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Registers the listener together with the executor it runs on
                val controller = first as StreamController
                val executor = second as Executor
                val listener = third as StreamListener
                // The listener and its executor are stored in the same step, so each added
                // listener has an executor entry.
                controller.state.also { s ->
                    s.listeners.add(listener)
                    s.executors[listener] = executor
                }
            }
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
