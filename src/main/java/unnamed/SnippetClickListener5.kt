/*
 * Routes a click to the callback of the snippet that container holds, choosing it by type. Each
 * cast throws ClassCastException if container is not the class that its type value expects.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.ZV3ImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3

class SnippetClickListener5(
    val container: ViewGroup,
    val type: Int
) : View.OnClickListener {
    /**
     * type fixes which snippet class container must be. Any value other than 0 to 2 falls to
     * TextSnippetType3; 2 (a ZV3ImageTextSnippetType48, which exists nowhere) does nothing.
     */
    override fun onClick(v: View?) {

        when (type) {
            // Only reports that the preview ended; this snippet takes no click action.
            0 -> {
                (container as VideoPreviewType68View).trackingListener?.onPreviewEnded()
            }
            1 -> {
                val snippet = container as ZV3ImageTextSnippetType26
                // Tracking is sent only when a logger is set, but the click action is forwarded
                // either way, possibly as null.
                TrackingRegistry.logger?.apply {
                    onLoading()
                    EventTracker.trackAsync(TrackingEventSender, snippet.snippetData)
                }
                snippet.interaction?.onClickAction(snippet.snippetData?.clickAction)
            }
            2 -> Unit
            else -> {
                // The snippet's current data is passed through as-is, even when it is null.
                val snippet = container as TextSnippetType3
                snippet.interaction?.showData(snippet.currentData)
            }
        }
    }
}
