package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

/**
 * A taskType other than 0 treats target as InteractiveSnippetType1 and argument as the animation
 * URL.
 */
class TaskRunnable11(val taskType: Int, val target: Any, val argument: String) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // This branch has no usable receiver and always fails.
                target as SqlQueryExecutor
                throw NullPointerException()
            }
            else -> {
                val snippet = target as InteractiveSnippetType1
                snippet.diceLottieView.setAnimationFromUrl(argument)
                snippet.interaction?.onAnimationStateChanged(true)
                // The data is marked as played when the animation starts, at the same time as the
                // interaction is told the animation is on.
                snippet.currentData?.hasAnimationPlayed = true
                val lottieAnimationView = snippet.diceLottieView
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
            }
        }
    }
}
