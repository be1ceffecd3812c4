package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5

interface HeaderSnippetCallback {
    /**
     * The data may be null, so implementations must handle that case.
     */
    fun onHeaderSnippetChanged(headerSnippetData: HeaderSnippetDataType5?)

    /** The header's share button was tapped; [actionItemData] is its click action. */
    fun onSnippetAction(actionItemData: ActionItemData?) {}
}
