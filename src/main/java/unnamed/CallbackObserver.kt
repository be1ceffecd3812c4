/*
 * Passes each received value to the callback after casting it to nullable SnackBarData.
 */
package unnamed

import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class CallbackObserver(val callback: SnackBarRenderer) : ValueReceiver<Any?> {
    override fun accept(value : Any?) {
        callback.invoke(value as GenericBottomSheetData.SnackBarData?)
    }
}
