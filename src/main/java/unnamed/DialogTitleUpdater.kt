/*
 * Sets the dialog's positive button text to the given string, and does nothing when there is no
 * button.
 */
package unnamed

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog

class DialogTitleUpdater(private val dialog: ZCustomAlertDialog) : Function1<String?, Unit> {
    override fun invoke(text: String?): Unit {
        dialog.positiveButton?.text = text
        return Unit
    }
}
