/*
 * Wraps a one-argument callback that ignores its activity argument and passes the snippet's click
 * action to the handler, or the bottom container's action when the snippet has none.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

class ClickActionLambda(
    private val handler: SnippetClickHandler5,
    private val snippetData: V2ImageTextSnippetDataType40?
) :ArityLambda(1), Function1<HostActivity, Unit>{
    override fun invoke(hostActivity: HostActivity) {
        val actionData = snippetData?.clickAction ?: snippetData?.bottomContainerData?.clickAction
        handler.handleClickActionEvent(actionData)
    }
}
