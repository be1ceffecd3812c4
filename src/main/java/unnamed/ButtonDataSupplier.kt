/*
 * Returns the snippet button's current data fresh on each call, or null when the snippet has no
 * button.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13

class ButtonDataSupplier(val snippet: ZV3ImageTextSnippetType13) : () -> ButtonData? {
    override fun invoke(): ButtonData? {
        return snippet.button?.currentData
    }
}
