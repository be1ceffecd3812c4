/*
 * Waits for the next layout pass of a view, then focuses the text field's edit text and asks the
 * input method manager to show the soft keyboard for it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.organisms.snippets.textfield.type3.ZTextFieldSnippetType3

class FocusOnLayoutListener(val textField: ZTextFieldSnippetType3) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layout changes neither
        // move focus nor reopen the keyboard.
        view.removeOnLayoutChangeListener(this)
        textField.editText.requestFocus()
        val systemService = textField.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).showSoftInput(textField.editText, 1)
    }
}
