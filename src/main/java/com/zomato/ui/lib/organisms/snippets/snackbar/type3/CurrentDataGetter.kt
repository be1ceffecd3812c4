/*
 * Returns the snippet's current data afresh on every call, reflecting later changes.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData

class CurrentDataGetter(val snippet: SnackbarSnippetType3): () -> BaseSnackbarData? {
    override fun invoke() = snippet.currentData
}
