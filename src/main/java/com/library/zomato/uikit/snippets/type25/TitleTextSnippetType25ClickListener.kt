/*
 * Forwards debounced button clicks to the host view's listener; nothing happens when that listener
 * is null.
 */
package com.library.zomato.uikit.snippets.type25

import android.view.View
import unnamed.DebouncedClickListener

class TitleTextSnippetType25ClickListener(
    val hostView: TitleTextSnippetType25View
) : DebouncedClickListener() {

    override fun onDebouncedClick(view: View?) {
        hostView.listener?.onButtonClicked()
    }
}
