/*
 * Returns the right button from the snippet's current data on each call, or null when there is no
 * current data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class RightButtonSupplier2(val snippet: ZV3ImageTextSnippetType34) : () -> ButtonData? {
    override fun invoke(): ButtonData? {
        return snippet.currentData?.rightButton
    }
}
