/*
 * Hides the soft keyboard for the given field's window using the application context's input
 * method service. If that service is unavailable, nothing happens.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(view: EditText) {
        val imm = AppContextHolder
            .getAppContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
