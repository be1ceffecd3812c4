/*
 * Runs one of two tasks chosen by key, reading both captured values by cast. Key 0 runs a wrapped
 * Runnable and hands any Exception to the runner's owner through throwError before rethrowing it.
 * Every other key sets the left margin from an IntWrapper value, keeping the top, end and bottom
 * margins.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14

class ImageMarginRunner(
    private val key: Int,
    private val first: Any,
    private val second: Any,
) : Runnable {
    override fun run() {
        when (key) {
            0 -> {
                // Runs the wrapped task and reports a failure before rethrowing it
                val block = first as Runnable
                val runner = second as SafeExecutor.Runner
                try {
                    block.run()
                } catch (e: Exception) {
                    (runner as SafeExecutor.DefaultRunner).owner.throwError(e)
                    throw e
                }
            }
            else -> {
                // Applies the captured start margin to the image container
                val snippet = first as ZImageTextSnippetType14
                val intWrapper = second as IntWrapper
                val default = ZImageTextSnippetType14.Q
                (snippet.f?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.setMargins(intWrapper.value, it.topMargin, it.marginEnd, it.bottomMargin)
                    // The params are assigned back so the view picks up the changed margin.
                    snippet.f?.layoutParams = it
                }
            }
        }
    }
}
