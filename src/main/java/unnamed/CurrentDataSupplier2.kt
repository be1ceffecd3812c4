/*
 * Supplies, on each call, the button2Data of the snippet's current data, or null when the snippet
 * has no current data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59

class CurrentDataSupplier2(val snippet: ZV2ImageTextSnippetType59) : () -> Any? {

    override fun invoke(): Any? {
        return this.snippet.currentData?.button2Data
    }
}
