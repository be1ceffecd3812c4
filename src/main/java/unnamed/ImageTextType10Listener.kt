package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10

/**
 * Interaction of a type-10 image-text card: its bottom button's action (with the listener of the
 * API call it starts, if any) and the selection of the card's data.
 */
interface ImageTextType10Listener : CarouselActionHandler {
    fun onButtonClicked(actionItemData: ActionItemData, apiCallListener: ApiCallActionListener?)

    fun onDataSelected(data: ImageTextSnippetDataType10?)
}
