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
}
