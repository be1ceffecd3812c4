/*
 * Single-method listener that is told of an item click, with ActionItemData that may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemClickListener3 {
    fun onItemClick(itemData: ActionItemData?)
}
