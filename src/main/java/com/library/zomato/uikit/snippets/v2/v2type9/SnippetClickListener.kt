/*
 * Debounced click handler that the type 9 snippet attaches to its checkbox frame; it keeps the
 * snippet to reach its callback.
 */
package com.library.zomato.uikit.snippets.v2.v2type9

import android.view.View
import unnamed.DebouncedClickListener2

class SnippetClickListener(@JvmField val snippet: V2TitleSubtitleCheckboxSnippetType9) : DebouncedClickListener2() {
    override fun onDebouncedClick(view: View?) {
        if (snippet.callback != null) {
        }
    }
}
