/*
 * Runs with the current HostActivity: it first tears down any FloatingToastDialog still active,
 * then passes the activity and actionItem to EventLoggerUtils.logger. If that logger is null,
 * nothing is performed.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDismissHandler(val actionItem: ActionItemData) : Function1<HostActivity, Unit> {
    override fun invoke(currentActivity: HostActivity) {
        // Close any toast dialog still on screen before the action is performed.
        val ref = FloatingToastDialog.activeToast
        val dialog = ref?.get()
        if (dialog != null) {
            // Removing the pending runnable from the main handler keeps a queued dismiss from
            // running after the toast is cleared.
            FloatingToastDialog.pendingDismiss?.let { runnable ->
                ToastShower.mainHandler.removeCallbacks(runnable)
            }
            FloatingToastDialog.pendingDismiss = null
            if (dialog.isDialogShowingSafely(dialog.context)) {
                dialog.dismiss()
            }
            FloatingToastDialog.activeToast = null
        }
        val handler = EventLoggerUtils.logger
        handler?.performAction(currentActivity, actionItem)
    }
}
