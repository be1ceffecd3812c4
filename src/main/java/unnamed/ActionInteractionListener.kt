package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction

/**
 * Every argument may be null, so implementations must handle null.
 */
interface ActionInteractionListener : MetadataInterfaceInteraction {
    fun onItemSelected(id: SnippetData?)
    fun onItemDismissed(id: SnippetData?)
    fun onItemLongPressed(item: SnippetData?)
    fun onActionClicked(actionItemData: ActionItemData?)
    fun onDataUpdated(view: Any?, position: Any?)

    /** The dish button of a ZV3ImageTextSnippetType57 was tapped; the view marks it selected itself. */
    fun onDishButtonClicked(data: ActionSnippetData?) {}

    /** An image page of a ZV3ImageTextSnippetType57 was tapped: the snippet's click action runs. */
    fun onSnippetType57Clicked(data: ActionSnippetData?) = onActionClicked(data?.clickAction)
}
