/*
 * Handles taps on a type-71 snippet's bottom button wrapper, passing 500 to the debouncing base
 * class. The button data is read from the snippet's current snippetData at click time, not when
 * the listener is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

import android.view.View
import unnamed.DebouncedClickListener
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender

// Tracks the bottom button click and forwards the button's action to the interaction.
class BottomButtonClickListener(val snippet: ZV2ImageTextSnippetType71):
    DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View?) {
        // Tracking runs only when a logger is set, but the click action is forwarded either way.
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportSuccess(snippet.snippetData?.v2Type71BottomContainer?.buttonData)
        }
        snippet.interaction?.onActionItemClick(snippet.snippetData?.v2Type71BottomContainer?.buttonData?.clickAction)
    }
}
