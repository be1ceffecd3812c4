/*
 * Ignores the given activity and passes the snippet data's click action, or null when the data is
 * null, to the handler.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74

class ImageTextClickHandler2(
    private val clickHandler: SnippetClickHandler5,
    private val snippetData: V2ImageTextSnippetDataType74?
) : ArityLambda(1), (HostActivity) -> Unit {

    override fun invoke(activity: HostActivity) {
        clickHandler.handleClickActionEvent(snippetData?.clickAction)
    }
}
