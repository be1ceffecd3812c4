package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the input field of a pill snippet: the typed text goes into the snippet's data
 * (inputText), then to the listener with that data.
 */
class PillSnippetType2TextWatcher(private val snippet: PillSnippetType2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        snippet.data?.inputText = text
        snippet.listener?.onPillSnippetType2TextChanged(snippet.data, text)
    }
}
