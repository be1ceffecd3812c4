package unnamed

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo

/**
 * The default IME action of a text box (TextBoxSnippet): Done hides the keyboard and takes the
 * focus off the field. Other actions get the default handling.
 */
class EditTextEditorActionListener(private val editText: EditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        KeyboardUtils.hideKeyboard(editText)
        editText.clearFocus()
        return true
    }
}
