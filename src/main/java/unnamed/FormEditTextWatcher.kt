/*
 * Resizes a form snippet's input text after each edit: an empty field gets the pixel size for
 * text-size code 22, and any other content gets the size for code 23.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

class FormEditTextWatcher(private val snippet: ZFormSnippetType1) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null editable does not count as empty here, so it takes the else branch and gets the
        // code-23 size.
        if (s?.isEmpty() == true) {
            snippet.inputField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, snippet.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(22)).toFloat())
        } else {
            snippet.inputField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, snippet.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(23)).toFloat())
        }
    }

    /**
     * The other two callbacks do nothing, since only the text after the change matters.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
