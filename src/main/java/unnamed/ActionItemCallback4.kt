/*
 * Callback contract for tap, long-press and swipe gestures, each of which receives ActionItemData
 * that may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemCallback4 {
    fun onTap(actionItemData: ActionItemData?)
    fun onLongPress(actionItemData: ActionItemData?)
    fun onSwipe(actionItemData: ActionItemData?)
}
