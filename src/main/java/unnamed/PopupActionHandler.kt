package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Handles the action of a tapped popup button (the alert's positive or negative action). */
interface PopupActionHandler {
    fun onActionClick(action: ActionItemData?)
}
