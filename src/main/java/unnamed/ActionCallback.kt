package unnamed

interface ActionCallback : TooltipActionListener {

    fun onPositionChanged(tabPosition: Int)

    /**
     * Both prevData and pos may be null, so implementers must handle either.
     */
    fun onActionClicked(tabSnippetInteraction: TabSnippetInteraction, prevData: SelectableItem2?, pos: Int?)

    fun onActionShown(tabSnippetInteraction: TabSnippetInteraction, currentData: SelectableItem2?)

}
