/*
 * Deferred task that shows a floating toast unless the activity is finishing or destroyed, or a
 * toast is already showing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.zomato.ui.atomiclib.data.ToastType2ActionData

class ToastDisplayRunnable(
    val activity: Activity,
    val context: Context,
    val toastData: ToastType2ActionData,
    val callback: ImageTextViewHolder.ActionListener?
) : Runnable {
    override fun run() {
        // Cleared before either check, so it is reset even when no toast is shown.
        FloatingToastDialog.pendingDismiss = null
        if (activity.isFinishing || activity.isDestroyed) return
        if (FloatingToastDialog.activeToast?.get()?.isShowing == true) return
        FloatingToastDialog.show(context, toastData, callback)
    }
}
