package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

/**
 * Click and long click pass a nullable item; retry passes none.
 */
interface ImageTitleSnippetListener {
    fun onSnippetClick(item: ImageTitleSnippetType22Data?)
    fun onSnippetLongClick(item: ImageTitleSnippetType22Data?)
    fun onRetry2()

    /** A tap on the snippet's second top-right icon, with that icon's action. */
    fun onActionItemClicked(actionItem: ActionItemData?) {}
}
