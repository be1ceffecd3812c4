/*
 * Pushes each emitted string into the dialog's message view, and does nothing while that view is
 * null.
 */
package unnamed

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog

class AlertDialogTextSetter(
    private val dialog: ZCustomAlertDialog
) : (String?) -> Unit {
    override fun invoke(state: String?) {
        dialog.messageView?.text = state
    }
}
