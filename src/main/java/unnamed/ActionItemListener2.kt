/*
 * Callback contract for hosts that handle action item clicks and also receive selection changes
 * from a TvSwitchTextLayout.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.TvSwitchTextLayout

interface ActionItemListener2 : TvSwitchTextLayout.Interaction {
    fun onActionItemClick(actionItemData: ActionItemData?)
    override fun onSelectionChanged(selectedIndex: Int, position: Int, data: SwitchColorItemData)
}
