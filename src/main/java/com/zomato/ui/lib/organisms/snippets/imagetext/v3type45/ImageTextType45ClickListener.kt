/*
 * Debounced click handler that reports an item update to the snippet's interaction with the
 * position and metadata, using Int.MIN_VALUE when the position is unknown.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.view.View
import unnamed.DebouncedClickListener

class ImageTextType45ClickListener(private val snippet: ZV3ImageTextSnippetType45) :
    DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        snippet.interaction?.onItemUpdated(
            snippet.data?.position ?: Int.MIN_VALUE,
            snippet.data?.metadata
        )
    }
}
