/*
 * Handles clicks for two snippet kinds chosen by actionType. With 0, data is cast to ButtonData
 * and parentView to ImageTextSnippetType47View; any other value casts them to the type 6 multiline
 * snippet and its data. Both paths notify the tracking logger and send a click event only when a
 * logger is registered. The first path then reports a top-container click, and the second flips
 * the mid container's expansion and redraws it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6

class SnippetButtonClickListener(private val data: BaseSnippetData?, private val parentView: ViewGroup, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            TYPE_SNIPPET -> {
                // These casts throw ClassCastException if actionType does not match the actual
                // data and view types.
                val buttonData = data as ButtonData
                val view = parentView as ImageTextSnippetType47View
                val tracker = TrackingRegistry.logger
                if (tracker != null) {
                    tracker.onLoading()
                    TrackingEventSender.instance.trackClick(buttonData)
                }
                view.interactionListener?.onTopContainerClicked(view.data)
            }
            else -> {
                val ep = data as MultiLineTextSnippetDataType6
                val view = parentView as MultiLineTextSnippetType6
                val tracker = TrackingRegistry.logger
                if (tracker != null) {
                    tracker.onLoading()
                    TrackingEventSender.instance.trackClick(ep.midContainer?.endIcon)
                }

                // Toggle between collapsed (0) and expanded (1)
                ep.midContainer?.isExpanded?.let {
                    // A null isExpanded stays unchanged, and any non-zero value becomes 0.
                    ep.midContainer?.isExpanded = if (it == 0) 1 else 0
                }
                view.setMidExpanded(ep, true)
            }
        }
    }

    companion object {
        private const val TYPE_SNIPPET = 0
    }
}
