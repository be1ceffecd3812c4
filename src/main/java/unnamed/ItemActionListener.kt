package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks of a generic dialog: its primary and secondary buttons, cancel, dismiss and refresh.
 * Every method does nothing unless overridden, so each host implements only what it needs; the
 * other hosts of this name (the selfie dialog, a plain click callback) use the remaining ones.
 */
interface ItemActionListener {
    fun onPrimaryAction(itemActionData: ActionItemData?) {}
    fun onSecondaryAction(itemActionData: ActionItemData?) {}
    fun onCancel() {}
    fun onDismiss() {}
    fun onRefresh() {}
    fun onClose() {}
    fun onItemClicked(item: ActionItemData?) {}
    fun onActionFinished(item: ActionItemData?) {}
    fun onDismissed() {}
    fun onClick() {}
    fun onSecondaryClick(data: ActionItemData?) {}
    fun onTertiaryClick(data: ActionItemData?) {}
}
