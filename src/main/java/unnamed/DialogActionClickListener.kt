/*
 * Dialog button listener that first dismisses the dialog and then runs the given action, whichever
 * button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DialogActionClickListener(val action: () -> Unit) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action.invoke()
    }
}
