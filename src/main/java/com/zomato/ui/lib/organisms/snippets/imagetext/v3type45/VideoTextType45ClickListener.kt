/*
 * Debounced click handler that sends a custom action to the snippet's interaction with the
 * position and metadata, using Int.MIN_VALUE when the position is unknown.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.view.View
import unnamed.DebouncedClickListener

class VideoTextType45ClickListener(
    private val snippet: ZV3VideoTextSnippetType45
) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        snippet.interaction?.onCustomAction(snippet.data?.position ?: Int.MIN_VALUE, snippet.data?.metadata)
    }
}
