/*
 * Returns the bottom-right button data when that button has a click action, otherwise the whole
 * snippet data, which may itself be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77

class ImageTextButtonProvider(
    val snippet: ZV3ImageTextSnippetType77
) : () -> Any? {

    override fun invoke(): Any? {
        val bottomContainer = snippet.snippetData?.bottomContainer
        val rightContainer = bottomContainer?.rightContainer
        val buttonData = rightContainer?.buttonData
        // A missing container anywhere on this path counts as no click action.
        return if (buttonData?.clickAction != null) {
            snippet.snippetData?.bottomContainer?.rightContainer?.buttonData
        } else {
            snippet.snippetData
        }
    }
}
