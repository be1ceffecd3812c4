package unnamed

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

/**
 * Runs one of two deferred actions, chosen by [actionId], on [handler].
 */
class DeferredActionRunnable4(val actionId: Int, val handler: Any) : Runnable {
    override fun run() {
        // Id 0 expects a PopupWindowHolder; any other id expects a sheet, and a wrong handler type
        // throws ClassCastException.
        when (actionId) {
            0 -> (handler as PopupWindowHolder).popupWindow?.dismiss()
            else -> {
                val sheet = handler as BaseGenericBottomSheet
                sheet.transparentBackground = false
                // setupUi runs only once the sheet's binding exists.
                if (sheet.binding != null) sheet.setupUi()
            }
        }
    }
}
