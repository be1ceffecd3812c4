/*
 * Returns, on every call, the icon of the snippet's current data, or null.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.zomato.ui.atomiclib.data.IconData

class CurrentIconGetter(val snippet: SnackbarSnippetType3)  : () -> IconData? {

    override fun invoke() = snippet.currentData?.iconData

}
