package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

/**
 * A taskType other than 0 treats target as InteractiveSnippetType1 and argument as the animation
 * URL. (Task 0, a library's, stands in TaskRunnable11LibraryInternals.)
 */
class TaskRunnable11(val taskType: Int, val target: Any, val argument: String) : Runnable {

    override fun run() {
        when (taskType) {
            else -> {
                val snippet = target as InteractiveSnippetType1
                snippet.diceLottieView.setAnimationFromUrl(argument)
                snippet.interactionListener?.onStateUpdated(true)
                // The data is marked as played when the animation starts, at the same time as the
                // interaction is told the animation is on.
                snippet.snippetData?.animationPlayed = true
                val lottieAnimationView = snippet.diceLottieView
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
            }
        }
    }
}
