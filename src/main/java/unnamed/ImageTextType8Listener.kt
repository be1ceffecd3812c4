package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8

interface ImageTextType8Listener {
    /**
     * snippetData may be null, so implementations must handle a null selection.
     */
    fun onSnippetSelected(snippetData: ImageTextSnippetDataType8?)

    /**
     * A tap on a snippet with a click action: runs that action. Called before onSnippetItemClick.
     */
    fun handleClickAction(clickAction: ActionItemData, snippetData: ImageTextSnippetDataType8?)

    fun onSnippetItemClick(snippetData: ImageTextSnippetDataType8?)
}
