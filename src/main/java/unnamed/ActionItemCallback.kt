/*
 * Receives tap and long-press events for an action item, whose data may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

public interface ActionItemCallback {
    public fun onActionClick(actionItemData: ActionItemData?)

    public fun onActionLongClick(actionItemData: ActionItemData?)
}
