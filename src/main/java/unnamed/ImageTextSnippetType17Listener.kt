package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17

interface ImageTextSnippetType17Listener {
    /**
     * Called with the snippet's new data, which may be null.
     */
    fun onImageTextSnippetType17Clicked(data: ImageTextSnippetDataType17?)

    /**
     * Called when the snippet is tapped, with its click action (null before the first bind).
     */
    fun onActionClicked(actionItemData: ActionItemData?)
}
