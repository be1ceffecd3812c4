/*
 * Handles debounced taps on a snippet's toggle button. Each tap flips the toggle, sends a "tap"
 * tracking event when a tracking logger is registered, and then tells the snippet's interaction.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1

class ToggleButtonClickListener(val snippet: ZV2ImageTextSnippetType1) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        (snippet.snippetData)?.getToggleButtonData()?.let {
            val interaction = snippet.interaction
            val actionId = it.uniqueId
            it.isSelected = !it.isSelected
            // A selected toggle becomes disabled and an unselected one enabled again.
            it.isEnabled = !it.isSelected

            val hashMap: HashMap<String, Any> = LinkedHashMap()
            TrackingRegistry.logger?.let { listener ->
                listener.onLoading()
                // var1 records the new state, 1 for selected and 0 otherwise, and is only set when
                // a logger exists.
                hashMap["var1"] = if (it.isSelected) 1 else 0
            }

            TrackingRegistry.logger?.let { listener ->
                listener.onLoading()
                TrackingEventSender.trackWithType(it, "tap", hashMap)
            }

            interaction?.onToggleChanged(it, actionId)
        }
    }
}
