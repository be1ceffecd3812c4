/*
 * Runs a deferred layout change. For every kind, it casts target to ZImageTextSnippetType10 and
 * argument to IntHolder, then sets the left margin of the snippet's image container to the held
 * Int. The other margins keep their current values. Nothing changes unless the container exists
 * and has margin-capable layout params.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10

/**
 * kind picks the branch, and target and argument must match the casts that branch makes, or a
 * ClassCastException is thrown. Kinds 0-1, library internals, are in
 * TaskRunnable7LibraryInternals.kt.
 */
class TaskRunnable7(kind: Int, target: Any, argument: Any) : Runnable {
    val kind: Int
    val target: Any
    val argument: Any
    override fun run() {
        when (kind) {
            else -> {
                val imageTextSnippetItemData =
                    target as ZImageTextSnippetType10
                val intHolder = argument as IntHolder
                val imageContainer = imageTextSnippetItemData.imageContainer
                var params: ViewGroup.MarginLayoutParams? = null
                val layoutParams: ViewGroup.LayoutParams? =
                    if (imageContainer != null) imageContainer.getLayoutParams() else null
                // Params that are not MarginLayoutParams leave params null, so the margin update
                // is skipped silently.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    params = layoutParams
                }
                if (params != null) {
                    // setMargins takes left, top, right and bottom; top and bottom are kept, and
                    // right is filled from marginEnd.
                    params.setMargins(
                        intHolder.value,
                        params.topMargin,
                        params.marginEnd,
                        params.bottomMargin
                    )
                    val imageContainer1 = imageTextSnippetItemData.imageContainer
                    // Setting the edited params back makes the view request a new layout.
                    imageContainer1?.setLayoutParams(params)
                }
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
        this.argument = argument
    }
}
