/*
 * Callback contract for taps and long taps on an action item, whose data may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemClickListener2 : CarouselActionHandler {
    fun onActionItemClick(actionItemData: ActionItemData?)

    fun onActionItemLongClick(actionItemData: ActionItemData?)
}
