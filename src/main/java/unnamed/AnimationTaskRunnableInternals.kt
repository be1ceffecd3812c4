package unnamed

import java.util.concurrent.Executor

/**
 * Kind 0 of AnimationTaskRunnable, moved here unchanged: a stream listener registered with its
 * executor on a StreamController; StreamController and StreamListener exist nowhere, and the
 * stepper, the one caller, posts kind 1. It stays left out (see README).
 */
class AnimationTaskRunnableInternals(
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
        }
    }
}
