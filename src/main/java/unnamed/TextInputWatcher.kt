/*
 * On each text change, reports focus false to the input's interaction when the trimmed text is
 * empty, exactly "0" or starts with a dot, and true otherwise. It then forwards the untrimmed
 * text.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

class TextInputWatcher(val textInput: ZInputTextType4) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val inputString = charSequence.toString().trim()
        // "0.5" reports true, while ".5" and " 0 " report false; a null sequence becomes "null"
        // and reports true.
        if (inputString.isEmpty() || inputString == "0" || inputString.first() == '.') {
            textInput.interaction?.onFocusChange(false)
        } else {
            textInput.interaction?.onFocusChange(true)
        }
        textInput.onInputTextChanged(charSequence.toString())
    }
}
