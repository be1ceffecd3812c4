/*
 * Text watcher that, after each edit, checks the snippet's current edit text against its
 * configured validation regex and reports the result through the listener's setExpanded.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5Snippet

class ValidationTextWatcher(val snippet: TextFieldType5Snippet) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        val text = snippet.textBox.getEditText().getEditText().text?.toString()
        if (text != null) {
            val validationRegex = snippet.data?.textFieldData?.validationRegex
            // The whole text must match, not just a substring. With no regex configured, the
            // result is always false, so any input counts as invalid.
            val currentValid = validationRegex?.let { Regex(it).matches(text) } ?: false
            snippet.listener?.setExpanded(currentValid)
        }
    }


}
