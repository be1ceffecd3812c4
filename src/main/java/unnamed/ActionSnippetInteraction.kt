package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionSnippetInteraction: UniversalItemData {
    fun setLoading(isLoading: Boolean)
    fun setActionItem(actionItem: ActionItemData)
    fun setListener(listener: IdentifierSettable)
    fun setExpanded(expanded: Boolean)
    /**
     * Null is accepted here, unlike setActionItem.
     */
    fun setSecondaryAction(action: ActionItemData?)
}
