/*
 * Function that returns the snippet's current rightIcon2, or null when the snippet has no current
 * data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59

class CurrentDataSupplier(val snippet: ZV2ImageTextSnippetType59) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return snippet.currentData?.rightIcon2
    }
}
