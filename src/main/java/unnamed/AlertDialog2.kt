package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A two-button alert: a title, a message and a positive and a negative button, each shown only when
 * it has a text and coloured when a colour is given. Both buttons report to the listener.
 */
class AlertDialog2 private constructor(val dialog: AlertDialog) {

    interface OnDialogButtonClickListener {
        fun onPositiveButtonClick(dialog: AlertDialog2?)

        fun onNegativeButtonClick(dialog: AlertDialog2?)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    class Builder(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveText: CharSequence? = null
        var negativeText: CharSequence? = null
        var positiveColor: Int? = null
        var negativeColor: Int? = null
        var cancelable: Boolean = true
        var listener: OnDialogButtonClickListener? = null

        fun show(): AlertDialog2 {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
            var shown: AlertDialog2? = null
            positiveText?.let { text ->
                builder.setPositiveButton(text) { _, _ -> listener?.onPositiveButtonClick(shown) }
            }
            negativeText?.let { text ->
                builder.setNegativeButton(text) { _, _ -> listener?.onNegativeButtonClick(shown) }
            }
            val alert = builder.create()
            shown = AlertDialog2(alert)
            alert.show()
            positiveColor?.let { alert.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
            negativeColor?.let { alert.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
            return shown
        }
    }
}
