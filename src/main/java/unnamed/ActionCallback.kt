package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionCallback : TooltipActionListener {

    fun onPositionChanged(tabPosition: Int)

    /**
     * Both prevData and pos may be null, so implementers must handle either.
     */
    fun onActionClicked(tabSnippetInteraction: TabSnippetInteraction, prevData: SelectableItem2?, pos: Int?)

    fun onActionShown(tabSnippetInteraction: TabSnippetInteraction, currentData: SelectableItem2?)

    /** A tap on a v3 image-text type 66 snippet (its interaction is this type), with the snippet's click action. */
    fun onSnippetClicked(clickAction: ActionItemData?) {}

}
