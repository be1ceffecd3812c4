/*
 * Dialog button listener that dismisses the dialog first and then runs the failure action.
 */
package unnamed

import android.content.DialogInterface

class FailedActionClickListener(val failedAction: () -> Unit) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, i: Int) {
    dialog.dismiss()
    failedAction.invoke()
  }
}
