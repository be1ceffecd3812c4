package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.ZV3ImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.ZV3ImageTextSnippetType48
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3

class SnippetClickListener5(
    val container: ViewGroup,
    val type: Int
) : View.OnClickListener {
    /**
     * type fixes which snippet class container must be. Any value other than 0 to 2 falls to
     * TextSnippetType3.
     */
    override fun onClick(v: View?) {

        when (type) {
            0 -> {
                (container as VideoPreviewType68View).trackingListener?.onPreviewEnded()
            }
            1 -> {
                val snippet = container as ZV3ImageTextSnippetType26
                // The click is tracked before the interaction is told, so tracking fires even with
                // no listener.
                TrackingRegistry.logger?.apply {
                    onLoading()
                    EventTracker.trackAsync(TrackingEventSender, snippet.snippetData)
                }
                snippet.interaction?.onSnippetClicked(snippet.snippetData)
            }
            2 -> {
                val snippet = container as ZV3ImageTextSnippetType48
                // The button's click action takes priority over the snippet's own. Tracking then
                // falls back the same way.
                snippet.actionListener?.onSecondaryAction(snippet.data?.button?.clickAction ?: snippet.data?.clickAction)
                EventLoggerUtils.logger?.apply {
                    onLoading()
                    EventTracker.trackAsync(TrackingEventSender, snippet.data?.button ?: snippet.data)
                }
            }
            else -> {
                val snippet = container as TextSnippetType3
                snippet.interaction?.showData(snippet.data)
            }
        }
    }
}
