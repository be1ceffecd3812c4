package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks for action item clicks and for selection changes with index and position.
 */
interface ActionItemListener2 {
    fun onActionItemClick(actionItemData: ActionItemData)
    fun onSelectionChanged(selectedIndex: Int, position: Int, data: SwitchColorItemData)
}
