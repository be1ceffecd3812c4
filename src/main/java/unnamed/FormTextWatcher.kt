package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

/**
 * Keeps the form snippet's typed text on its data and its action button enabled only while the
 * text isn't blank.
 */
class FormTextWatcher(private val snippet: ZFormSnippetType1) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        snippet.snippetData?.inputText = s
        snippet.actionButton.isEnabled = !s.isNullOrBlank()
    }
}
