/*
 * Runs a deferred click. For taskType 1 it forwards the asset's clickAction, along with the lock
 * image view, to the game snippet's interaction, then removes the scroll view's touch listener.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.AssetPosition
import kotlin.jvm.internal.Ref

// Runs one of several unrelated callbacks, chosen by taskType (tasks 0 and else, library
// internals, are in TaskRunnable13LibraryInternals).
class TaskRunnable13(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            1 -> {
                val gameSnippetType1View = primary as GameSnippetType1View
                val assetPosition = secondary as AssetPosition
                // tertiary must be a Ref.ObjectRef whose element is a View, and that element is
                // read when run executes. Each cast throws ClassCastException if given another
                // type.
                val viewNormalLock = tertiary as Ref.ObjectRef<*>
                val interaction = gameSnippetType1View.interaction
                if (interaction != null) {
                    interaction.onActionClicked(
                        assetPosition.clickAction,
                        (viewNormalLock.element as View).findViewById(R.id.normalLockImage)
                    )
                }
                val scrollView = gameSnippetType1View.scrollView
                if (scrollView != null) {
                    scrollView.setOnTouchListener(null)
                }
            }
        }
    }
}
