/*
 * Returns, on every call, the button of the snippet's current data, or null.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.zomato.ui.atomiclib.data.button.ButtonData

class CurrentButtonGetter(val snippet: SnackbarSnippetType3): () -> ButtonData? {
    override fun invoke() = snippet.currentData?.button
}
