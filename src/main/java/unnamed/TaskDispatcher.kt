/*
 * Runs one of three jobs chosen by kind, with target and extra cast to that job's types. Kind 0
 * shuts down a looper holder's executor and thread and completes a completer, kind 1 links a
 * worker's result future to an inner future, and other kinds size and start a Lottie animation.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class TaskDispatcher(val kind: Int, val target: Any, val extra: Any?) : Runnable {

    private fun forwardInnerFuture() {
        val worker = target as ConstraintTrackingWorker
        val innerFuture = extra as PendingResultFuture<ListenableWorker.Result>
        // Under the worker's lock, a set g flag makes the worker settle on Retry instead of
        // following the inner future.
        synchronized(worker.f) {
            if (worker.g) {
                worker.future.set(ListenableWorker.Result.Retry())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val loopHolder = target as LooperHolder
                val completer = extra as FutureAdapter.ResultCompleter<Any?>
                val handlerThread = loopHolder.handlerThread
                // With no handler thread nothing is shut down and the completer is never
                // completed.
                if (handlerThread != null) {
                    val executor = loopHolder.executor
                    if (executor is LockedExecutor) {
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    handlerThread.quit()
                    completer.complete(null)
                }
            }

            1 -> forwardInnerFuture()

            else -> {
                val holder = target as ZImageTextSnippetType12.ImageViewHolder
                val imageData = extra as ImageData?
                val containerWidth = holder.imageContainer.width.toFloat()
                val widthRatio = imageData?.animationData?.width?.toFloat() ?: 1f
                val width = (containerWidth * widthRatio).toInt()
                val heightRatio = imageData?.animationData?.heightRatio ?: 1f
                // Example: container 300 px, width ratio 0.5 and height ratio 1.5 give width 150
                // and height 100; missing data uses 1 for both, giving a square as wide as the
                // container.
                val height = (width.toFloat() / heightRatio).toInt()
                val lottieView = holder.lottieView
                val params = lottieView?.layoutParams as? ConstraintLayout.LayoutParams
                params?.width = width
                params?.height = height
                lottieView?.layoutParams = params
                lottieView?.playAnimation()
            }
        }
    }
}
