/*
 * Handles debounced taps on a type-35 snippet by passing the bound toggle data and the snippet's
 * interaction to ButtonBookmarkHelper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.view.View
import unnamed.ButtonBookmarkHelper
import unnamed.DebouncedClickListener
import unnamed.ToggleListener

class V3ImageTextClickListener(private val snippet: ZV3ImageTextSnippetType35): DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        // Nothing happens when the snippet has no bound data or no toggle button. The interaction
        // is passed as null unless it implements ToggleListener.
        val toggleButtonData = snippet.currentData?.getToggleButtonData() ?: return
        ButtonBookmarkHelper.handleToggleClick(
            toggleButtonData = toggleButtonData,
            interaction = snippet.interaction as? ToggleListener,
            sourceId = toggleButtonData.uniqueId,
        )
    }
}
