/*
 * Callbacks from a V3 image-text snippet: click, secondary action and long press pass action data,
 * and the tag selections pass the snippet data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction

interface ImageTextInteraction : MetadataInterfaceInteraction {
    fun onClickAction(actionItemData: ActionItemData?)
    fun onSecondaryAction(actionItemData: ActionItemData?)
    fun onLongPress(actionItemData: ActionItemData?)
    fun onTopTagSelected(data: V3ImageTextData?)
    fun onBottomTagSelected(data: V3ImageTextData?)
}
