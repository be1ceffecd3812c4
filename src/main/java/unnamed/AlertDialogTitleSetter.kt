/*
 * Sets the dialog's negative button text to the given string, and does nothing when the button is
 * null.
 */
package unnamed

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog

class AlertDialogTitleSetter(
    val dialog: ZCustomAlertDialog
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        dialog.negativeButton?.let { button -> button.text = p1 }
    }
}
