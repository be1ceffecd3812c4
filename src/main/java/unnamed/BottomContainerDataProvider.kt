/*
 * Returns, on each call, the button data from the bottom container of the snippet's current data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35

class BottomContainerDataProvider : () -> ButtonData? {
    @JvmField
    val snippet: ZV3ImageTextSnippetType35

    constructor(snippet: ZV3ImageTextSnippetType35) : super() {
        this.snippet = snippet
    }

    override fun invoke(): ButtonData? {
        // A null current data or bottom container yields null.
        return snippet.currentData?.bottomContainer?.buttonData
    }
}
